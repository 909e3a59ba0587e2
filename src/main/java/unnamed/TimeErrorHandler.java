package unnamed;

/**
 * Four-argument callback whose arguments and result are untyped, so callers cast them.
 */
public interface TimeErrorHandler extends CountProvider {
    Object invoke(Object first, Object second, Object third, Object fourth);

    // Combines four values; the same as invoke.
    default Object combine(Object first, Object second, Object third, Object fourth) {
        return invoke(first, second, third, fourth);
    }
}
