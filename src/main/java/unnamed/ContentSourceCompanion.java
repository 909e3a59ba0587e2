package unnamed;

public final class ContentSourceCompanion {
}
