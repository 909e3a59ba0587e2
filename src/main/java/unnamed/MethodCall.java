package unnamed;

public final class MethodCall {
}
