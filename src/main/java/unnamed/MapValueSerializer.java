package unnamed;

public final class MapValueSerializer {
}
