package unnamed;

public final class BooleanValue {
}
