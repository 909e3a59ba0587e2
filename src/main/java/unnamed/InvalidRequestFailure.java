package unnamed;

public final class InvalidRequestFailure {
}
