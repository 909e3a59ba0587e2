package unnamed;

public final class QuicFailure {
}
