package unnamed;

public final class ConnectionLostException {
}
