package unnamed;

public final class ExecutorCallback {
}
