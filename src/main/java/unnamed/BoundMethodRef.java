/*
 * Calls a named public no-argument method on its receiver by reflection each time it is invoked.
 */
package unnamed;

import java.lang.reflect.Method;

/** A method reference bound to its receiver, called reflectively by name with no arguments. */
public final class BoundMethodRef implements ActionCallback {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public BoundMethodRef(int arity, Object receiver, Class owner, String name, String signature, int isTopLevel, int unused, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    @Override
    public final Object invoke() {
        try {
            // getMethod finds only public methods, inherited ones included, and the lookup runs
            // again on every call.
            Method method = this.owner.getMethod(this.name);
            Object result = method.invoke(this.receiver);
            // A void method or a null result gives UnitValue.INSTANCE, so callers always get a
            // non-null object.
            return result != null ? result : UnitValue.INSTANCE;
        } catch (ReflectiveOperationException e) {
            // A missing method, an access failure or an exception thrown by the target is wrapped
            // in IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
