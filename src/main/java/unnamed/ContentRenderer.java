package unnamed;

public final class ContentRenderer {
}
