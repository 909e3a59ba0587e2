/*
 * Hands out one fixed adapter for either of two exact raw classes and returns null for any other
 * type.
 */
package unnamed;

public final class MatchingAdapterFactory implements ViewFactory {
    public final Class type;
    public final Class otherType;
    public final Adapter adapter;

    public MatchingAdapterFactory(Class type, Class otherType, Adapter adapter) {
        this.type = type;
        this.otherType = otherType;
        this.adapter = adapter;
    }

    @Override
    public final Adapter create(TypeRegistry registry, TypeKey typeKey) {
        Class cls = typeKey.rawType;
        // The comparison uses ==, so subclasses of either class do not match.
        if (cls == this.type || cls == this.otherType) {
            return this.adapter;
        }
        return null;
    }

    @Override
    public final String toString() {
        return "Factory[type=" + this.otherType.getName() + "+" + this.type.getName() + ",adapter=" + this.adapter + "]";
    }
}
