package unnamed;

/** An event reporting progress. */
public interface ProgressEvent {
}
