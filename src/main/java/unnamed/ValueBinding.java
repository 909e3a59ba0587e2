package unnamed;

public final class ValueBinding {
}
