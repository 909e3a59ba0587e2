package unnamed;

public final class MapBuilder {
}
