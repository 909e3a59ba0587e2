/*
 * Creates an ObjectTypeAdapter carrying the stored type index only when the raw type is exactly
 * Object. Any other raw type, including subclasses of Object, gets null.
 */
package unnamed;

public final class TypeIndexedFactory implements ViewFactory {
    public final int typeIndex;

    public TypeIndexedFactory(int i) {
        typeIndex = i;
    }

    @Override
    public final Adapter create(TypeRegistry config, TypeKey type) {
        if (type.rawType == Object.class) {
            return new ObjectTypeAdapter(config, typeIndex);
        }
        return null;
    }
}
