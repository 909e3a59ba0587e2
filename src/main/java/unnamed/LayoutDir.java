package unnamed;

public final class LayoutDir {
}
