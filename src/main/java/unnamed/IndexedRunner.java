package unnamed;

public final class IndexedRunner {
}
