package unnamed;

// Warms up the default font manager of its owner (TaskDispatcher kind 15).
public final class FontPrefetcher {
    public final Owner owner;

    public FontPrefetcher(Owner owner) {
        this.owner = owner;
    }

    public static final class Owner {
        public final FontManager fontManager;

        public Owner(FontManager fontManager) {
            this.fontManager = fontManager;
        }
    }

    public interface FontManager {
        void prefetchDefaultFontManager();
    }
}
