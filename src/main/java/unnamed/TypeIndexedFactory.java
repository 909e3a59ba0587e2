package unnamed;

public final class TypeIndexedFactory implements l77 {
    public final int typeIndex;

    public TypeIndexedFactory(int i) {
        typeIndex = i;
    }

    /**
     * Handles only requests for Object.class and returns null for any other type.
     */
    @Override
    public final k77 a(p03 config, s77 type) {
        if (type.a == Object.class) {
            return new qo4(config, typeIndex);
        }
        return null;
    }
}
