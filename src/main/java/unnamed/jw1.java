package unnamed;

// Serial descriptors bound to the context they are used in.
public final class jw1 {
    private jw1() {
    }

    public static o66 G(o66 descriptor, Object context) {
        return new o66(descriptor.serialName + "(" + context + ")", descriptor.kind, descriptor.elements, context);
    }
}
