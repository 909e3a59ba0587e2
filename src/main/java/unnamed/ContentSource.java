package unnamed;

public final class ContentSource {
}
