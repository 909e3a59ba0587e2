package unnamed;

/** The channel a select clause reads from. */
public interface QueueHolder {
}
