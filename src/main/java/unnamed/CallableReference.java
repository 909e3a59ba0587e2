/*
 * Stores what identifies a Kotlin callable reference (receiver, owner class, name, signature and
 * top-level flag) and resolves the declaring container from the owner class; subclasses supply
 * d().
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KDeclarationContainer;

import java.io.Serializable;

public abstract class CallableReference implements KCallable, Serializable {
    /**
     * Because it is transient, this field is not serialized and is null after deserialization.
     */
    public transient KCallable n;
    /**
     * o through s are assigned once in the constructor, in the order receiver, owner, name,
     * signature and topLevel.
     */
    public final Object o;
    public final Class p;
    public final String q;
    public final String r;
    public final boolean s;

    public CallableReference(Object receiver, Class owner, String name, String signature, boolean topLevel) {
        this.o = receiver;
        this.p = owner;
        this.q = name;
        this.r = signature;
        this.s = topLevel;
    }

    public abstract KCallable d();

    /**
     * Top-level callables belong to the owner class's package; others to the owner class.
     */
    public final KDeclarationContainer e() {
        boolean topLevel = this.s;
        Class cls = this.p;
        if (!topLevel) {
            return Reflection.getOrCreateKotlinClass(cls);
        }
        return Reflection.getOrCreateKotlinPackage(cls);
    }
}
