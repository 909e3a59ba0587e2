package unnamed;

import java.util.Set;

/**
 * Shared single instance for u05.Alma that never supports setup. c and d are always false.
 */
public final class UnsupportedSetupProvider implements t15 {
    public static final u05 TYPE = u05.Alma;
    public static final UnsupportedSetupProvider INSTANCE;
    static {
        UnsupportedSetupProvider unsupportedSetupProvider;
        unsupportedSetupProvider = new UnsupportedSetupProvider();
        INSTANCE = unsupportedSetupProvider;
    }

    @Override
    public final u05 getType() {
        return TYPE;
    }

    @Override
    public final Set a(boolean isGlobalEnabled) {
        // Returns the same single reason whatever isGlobalEnabled is.
        return zt1.V(r6.UnsupportedForSetup);
    }

    @Override
    public final v97 b(j25 paymentRequest) {
        return sa.r;
    }

    @Override
    public final boolean d() {
        return false;
    }

    @Override
    public final boolean c(j25 paymentRequest) {
        paymentRequest.getClass();
        return false;
    }
}
