package unnamed;

public final class TransientNetworkException {
}
