/*
 * A no-argument check that calls the handle's throwIfCancelled, then returns UnitValue.INSTANCE.
 */
package unnamed;

/**
 * A check that fails once the caller's handle is cancelled (no handle: always passes).
 */
public final class HandleCheck implements NoArgFunction {
    public final CancellableProbe handle;
    public final int kind;

    public HandleCheck(CancellableProbe handle, int kind) {
        this.handle = handle;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // A null handle skips the check, so a() returns normally; kind is not read.
        if (handle != null) {
            handle.throwIfCancelled();
        }
        return UnitValue.INSTANCE;
    }
}
