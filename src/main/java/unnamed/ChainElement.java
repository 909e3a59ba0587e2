/*
 * Gives elements a default value of 1.0F unless they override it.
 */
package unnamed;

// One element of a coroutine context: a context of its own, found under its key (by default the
// element's class).
public interface ChainElement extends ElementChain {
    default float defaultValue() {
        return 1.0F;
    }
}
