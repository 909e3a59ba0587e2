package unnamed;

public class SnapshotIdentity {
}
