/*
 * Returns a serializer's descriptor chosen by kind.
 */
package unnamed;

/** The descriptor of one kind of JSON element: 2 primitive, 3 null, 4 literal, 5 object, 6 array. */
public final class DescriptorSupplier implements Supplier {
    public final int kind;

    public DescriptorSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Kinds 2, 3 and 5 and the default build a new serializer on each call, while kind 4 reads
        // a static field; every other kind, 6 included, yields BooleanValueSerializer's
        // descriptor.
        switch (kind) {
            case 2:
                return new TextSerializer().descriptor;
            case 3:
                return new NumberSerializer().descriptor;
            case 4:
                return JsonLiteralValueSerializer.descriptor;
            case 5:
                return new StringValueSerializer().descriptor;
            default:
                return new BooleanValueSerializer().descriptor;
        }
    }
}
