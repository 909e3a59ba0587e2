package unnamed;

/** What a scan looks at. */
public interface ScanTarget {
}
