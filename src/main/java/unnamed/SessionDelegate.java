package unnamed;

public final class SessionDelegate {
}
