package unnamed;

public final class Spacing {
}
