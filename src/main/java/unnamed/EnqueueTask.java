package unnamed;

public final class EnqueueTask {
}
