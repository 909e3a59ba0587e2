package unnamed;

// SKELETON
public class ScanState {
}
