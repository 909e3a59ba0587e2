package unnamed;

public final class CleanupHost {
}
