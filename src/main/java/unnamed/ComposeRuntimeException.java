package unnamed;

public final class ComposeRuntimeException {
}
