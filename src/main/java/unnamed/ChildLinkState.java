/*
 * Holds a single state cell, which starts empty and is tied to one provider key, and reads it back
 * only for that exact key instance.
 */
package unnamed;

public final class ChildLinkState extends ComposeSupport {
    public final ProviderKey variableName;
    public final StateCell value;

    public ChildLinkState(ProviderKey variableName) {
        super();
        this.variableName = variableName;
        this.value = ThreadStackHolder.create((Object)null);
    }

    @Override
    public final Object decodeValue(ProviderKey key) {
        // Keys are compared by identity, so any other key object fails the check, even an equal
        // one.
        if(key != this.variableName) {
            Checks.fail("Check failed.");
        }
        Object current = this.value.getValue();
        return current == null ? null : current;
    }

    @Override
    public final boolean canHandle(ProviderKey key) {
        return key == this.variableName;
    }
}
