package unnamed;

public final class StringItemSerializer {
}
