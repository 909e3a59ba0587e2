package unnamed;

public final class ThemeLayout {
}
