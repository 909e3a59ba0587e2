/*
 * A callback that, when read, calls the method chosen by kind on the stored receiver and returns
 * the unit value.
 */
package unnamed;

/** A bound no-argument method reference; kind 11 is PaymentArgs.onPaymentMethodRemoved(). */
public final class MemberReference extends ReferenceBase implements ActionCallback {
    public final int kind;

    public MemberReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        // Arity, owner, name, signature and flags go to ReferenceBase; only kind chooses what
        // get() does.
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 11:
                ((PaymentArgs) receiver).onPaymentMethodRemoved();
                return UnitValue.INSTANCE;
            default:
                // Any other kind throws, so a reference built with an unhandled kind fails on
                // first use.
                throw new IllegalStateException("No method for reference kind " + kind);
        }
    }
}
