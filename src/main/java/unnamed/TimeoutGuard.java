package unnamed;

public final class TimeoutGuard {
}
