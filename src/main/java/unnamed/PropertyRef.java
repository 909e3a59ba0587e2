package unnamed;

public final class PropertyRef {
}
