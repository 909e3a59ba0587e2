package unnamed;

// Holds the class loader window extensions are looked up in.
public final class qz0 {
    public final ClassLoader a;

    public qz0(ClassLoader a) {
        this.a = a;
    }
}
