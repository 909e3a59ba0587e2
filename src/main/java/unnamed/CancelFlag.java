package unnamed;

public final class CancelFlag {
}
