package unnamed;

public final class SnapshotHandle {
}
