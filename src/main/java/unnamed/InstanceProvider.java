/*
 * get() returns the instance stored at construction. providerKind is stored but never consulted
 * here, and the class is open to subclassing.
 */
package unnamed;

/** Provides the instance it was made with (kind tells the providers apart). */
public class InstanceProvider {
    public final Object instance;
    public final int providerKind;

    public InstanceProvider(Object instance, int providerKind) {
        this.instance = instance;
        this.providerKind = providerKind;
    }

    public Object get() {
        return instance;
    }
}
