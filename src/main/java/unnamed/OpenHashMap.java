package unnamed;

public final class OpenHashMap {
}
