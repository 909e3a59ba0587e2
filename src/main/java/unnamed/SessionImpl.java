package unnamed;

public final class SessionImpl {
}
