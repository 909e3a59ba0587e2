package unnamed;

public final class LayoutDirection {
}
