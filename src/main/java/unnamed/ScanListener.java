package unnamed;

// SKELETON
public class ScanListener {
}
