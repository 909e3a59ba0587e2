package unnamed;

public final class FontPrefetcher {
}
