package unnamed;

public final class FatalProtocolException {
}
