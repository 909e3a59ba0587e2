package unnamed;

/**
 * Composition locals by name: LOCAL_CONTEXT holds the Android context; reading it where no one
 * provides it is an error.
 */
public final class Locals {
    public static final LocalKey LOCAL_CONTEXT = new LocalKey((Supplier) () -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });
}
