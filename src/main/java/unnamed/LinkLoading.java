package unnamed;

public final class LinkLoading {
}
