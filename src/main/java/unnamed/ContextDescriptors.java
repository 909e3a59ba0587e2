/*
 * Derives copies of descriptors that carry a context.
 */
package unnamed;

// Serial descriptors bound to the context they are used in.
public final class ContextDescriptors {
    private ContextDescriptors() {
    }

    public static BuiltSerialDescriptor G(BuiltSerialDescriptor descriptor, Object context) {
        // Keeps kind and elements and appends the context's string form to the name: serialName
        // "Item" with context "ctx" gives "Item(ctx)".
        return new BuiltSerialDescriptor(descriptor.serialName + "(" + context + ")", descriptor.kind, descriptor.elements, context);
    }
}
