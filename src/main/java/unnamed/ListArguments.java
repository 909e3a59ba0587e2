/*
 * Holds the ValueSource of methods, stored as given.
 */
package unnamed;

/** Arguments of the saved payment method list: the methods to show. */
public final class ListArguments {
    public final ValueSource methods;

    public ListArguments(ValueSource methods) {
        this.methods = methods;
    }
}
