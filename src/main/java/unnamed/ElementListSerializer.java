package unnamed;

public final class ElementListSerializer {
}
