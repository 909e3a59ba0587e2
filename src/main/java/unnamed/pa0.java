package unnamed;

import java.io.Serializable;

public abstract class pa0 implements ReflectedCallable, Serializable {
    /**
     * Because it is transient, this field is not serialized and is null after deserialization.
     */
    public transient ReflectedCallable n;
    public final Object o;
    public final Class p;
    public final String q;
    public final String r;
    public final boolean s;

    public pa0(Object receiver, Class owner, String name, String signature, boolean topLevel) {
        this.o = receiver;
        this.p = owner;
        this.q = name;
        this.r = signature;
        this.s = topLevel;
    }

    public abstract ReflectedCallable d();

    /**
     * Top-level callables wrap the owner class in TopLevelReflected. Others pass it to lr5.a.
     */
    public final Reflected e() {
        boolean topLevel = this.s;
        Class cls = this.p;
        if (!topLevel) {
            return lr5.a(cls);
        }
        lr5.a.getClass();
        return new TopLevelReflected(cls);
    }
}
