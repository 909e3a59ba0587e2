package unnamed;

/**
 * Four-argument callback whose arguments and result are untyped, so callers cast them.
 */
public interface TimeErrorHandler extends CountProvider {
    Object invoke(Object first, Object second, Object third, Object fourth);
}
