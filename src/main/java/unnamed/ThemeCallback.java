package unnamed;

public final class ThemeCallback {
}
