package unnamed;

public final class TimedSession {
}
