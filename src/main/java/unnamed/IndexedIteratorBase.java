package unnamed;

public class IndexedIteratorBase {
}
