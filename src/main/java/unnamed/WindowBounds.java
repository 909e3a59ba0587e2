package unnamed;

public final class WindowBounds {
}
