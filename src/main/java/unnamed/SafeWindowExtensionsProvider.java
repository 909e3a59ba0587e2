/*
 * An immutable holder whose loader is fixed at construction.
 */
package unnamed;

// Holds the class loader window extensions are looked up in.
public final class SafeWindowExtensionsProvider {
    public final ClassLoader a;

    public SafeWindowExtensionsProvider(ClassLoader a) {
        this.a = a;
    }
}
