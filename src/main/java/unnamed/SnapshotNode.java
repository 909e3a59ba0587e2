package unnamed;

public class SnapshotNode {
}
