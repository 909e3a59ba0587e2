package unnamed;

public final class ax {
}
