package unnamed;

/** The scope a reporter writes in. */
public interface ReporterScope {
}
