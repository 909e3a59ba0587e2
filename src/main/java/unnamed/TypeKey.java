/*
 * Two keys are equal when they hold the identical Class object and hash as that class does, so
 * they work as map keys.
 */
package unnamed;

/** A type as a lookup key: its raw class. */
public final class TypeKey {
    public final Class rawType;

    public TypeKey(Class rawType) {
        this.rawType = rawType;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypeKey && ((TypeKey) other).rawType == rawType;
    }

    @Override
    public int hashCode() {
        return rawType.hashCode();
    }
}
