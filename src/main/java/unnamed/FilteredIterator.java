package unnamed;

public final class FilteredIterator {
}
