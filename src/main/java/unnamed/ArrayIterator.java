package unnamed;

public final class ArrayIterator {
}
