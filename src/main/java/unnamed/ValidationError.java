package unnamed;

public final class ValidationError {
}
