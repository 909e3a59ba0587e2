package unnamed;

public final class UnrecoverableException {
}
