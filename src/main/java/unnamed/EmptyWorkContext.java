/*
 * Stateless WorkContext singleton; the private constructor keeps INSTANCE unique.
 */
package unnamed;

/** The empty work context: no dispatcher of its own. */
public final class EmptyWorkContext extends WorkContext {
    public static final EmptyWorkContext INSTANCE = new EmptyWorkContext();

    private EmptyWorkContext() {
    }
}
