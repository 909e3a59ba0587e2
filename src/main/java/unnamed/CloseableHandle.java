package unnamed;

public final class CloseableHandle {
}
