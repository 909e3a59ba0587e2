package unnamed;

public final class IndexedStub {
}
