package unnamed;

// SKELETON
public class ScanEvent {
}
