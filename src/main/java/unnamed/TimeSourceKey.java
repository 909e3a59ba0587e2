/*
 * Static LocalKey instances, each built from its default value. One is a fixed IconStyle with
 * view-configuration values. Three have defaults that throw when nothing was provided, and the
 * last has a null default.
 */
package unnamed;

/** Keys of composition locals. */
public final class TimeSourceKey {
    private TimeSourceKey() {
    }

    // the view configuration: timeouts, touch slop and the minimum touch target (48 x 48 dp)
    public static final LocalKey ICON_STYLE_KEY = new LocalKey(new IconStyle() {
        @Override
        public long primaryValue() {
            return android.view.ViewConfiguration.getLongPressTimeout();
        }

        @Override
        public long secondaryValue() {
            return android.view.ViewConfiguration.getDoubleTapTimeout();
        }

        @Override
        public float thresholdValue() {
            return 8.0f;
        }
    });

    // the coroutine scope, density converter and layout direction of the composition: provided by the host, no default
    public static final LocalKey SCOPE_HOLDER = new LocalKey((kotlin.jvm.functions.Function0) () -> {
        throw new IllegalStateException("CompositionLocal LocalScopeHolder not present");
    });
    public static final LocalKey UNIT_CONVERTER = new LocalKey((kotlin.jvm.functions.Function0) () -> {
        throw new IllegalStateException("CompositionLocal LocalDensity not present");
    });
    public static final LocalKey DIRECTION_MODE = new LocalKey((kotlin.jvm.functions.Function0) () -> {
        throw new IllegalStateException("CompositionLocal LocalLayoutDirection not present");
    });

    // The screen's metrics (density, font scale); no default.
    public static final LocalKey KEY = new LocalKey(null);
}
