package unnamed;

public final class ErrorHandler {
}
