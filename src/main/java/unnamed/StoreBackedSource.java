package unnamed;

public final class StoreBackedSource {
}
