package unnamed;

/** The source a suspended call reads from. */
public interface SuspendSource {
}
