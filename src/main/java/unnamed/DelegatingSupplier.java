/*
 * Creates a new object on each get() call, chosen by kind. Kinds 0 and 1 wrap the component of a
 * DependencyGraph owner, and any other kind builds a FrameCallback over a PrefsHolder's prefs.
 */
package unnamed;

public final class DelegatingSupplier extends InstanceProvider {
    public final int kind;
    public final Object owner;

    public DelegatingSupplier(int kind, Object owner) {
        super(owner, kind);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        // The owner must match the type that its kind casts to, or get() throws
        // ClassCastException.
        switch(this.kind) {
            case 0:
                return new DependencyGraphHolder(((DependencyGraph)this.owner).component);
            case 1:
                return new ValuePairHolder(((DependencyGraph)this.owner).component);
            default:
                return new FrameCallback(24, (PrefsHolder)((PrefsHolder)this.owner).prefs);
        }
    }
}
