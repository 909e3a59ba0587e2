/*
 * Implements ValueFactory for a companion. fail() always throws, with the kind in the message.
 */
package unnamed;

// The companion factory of a class (kind picks the class); it holds no value, so fail() throws.
public final class CompanionFactory implements ValueFactory {
    public final int kind;

    public CompanionFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object fail() {
        // Throws rather than returning, so no caller ever gets a value.
        throw new StateException("Companion " + this.kind + " has no value");
    }
}
