package unnamed;

public final class ClearableStore {
}
