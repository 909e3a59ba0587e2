/*
 * A bound reference whose get() runs the receiver method picked by kind and returns the unit
 * value.
 */
package unnamed;

import android.app.Activity;

/** A bound no-argument method reference; kind 25 is Activity.finish(). */
public final class MethodRef extends ReferenceBase implements ReferenceAction {
    public final int kind;

    public MethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public Object get() {
        // The receiver must be an Activity for kind 25, or the cast throws.
        switch (kind) {
            case 25:
                ((Activity) receiver).finish();
                return UnitValue.INSTANCE;
            default:
                // An unknown kind fails when get() is called, not at construction.
                throw new IllegalStateException("No method for reference kind " + kind);
        }
    }
}
