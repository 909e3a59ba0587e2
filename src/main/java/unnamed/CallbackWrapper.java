package unnamed;

public final class CallbackWrapper {
}
