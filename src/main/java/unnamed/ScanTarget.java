package unnamed;

// SKELETON
public class ScanTarget {
}
