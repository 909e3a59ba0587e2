package unnamed;

public final class PermanentException {
}
