package unnamed;

/** An event seen during a scan. */
public interface ScanEvent {
}
