package unnamed;

public final class ThemeEntry {
}
