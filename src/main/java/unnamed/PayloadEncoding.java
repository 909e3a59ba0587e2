package unnamed;

/**
 * A value the code only passes along and null-checks; it has no members of its own.
 */
public final class PayloadEncoding {
}
