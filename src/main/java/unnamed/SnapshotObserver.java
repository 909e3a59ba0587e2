package unnamed;

public interface SnapshotObserver {
}
