package unnamed;

/**
 * Adds nothing to jh4 and serves only as a distinct type.
 */
public final class FallbackComponent extends jh4 {
}
