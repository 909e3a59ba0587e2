/*
 * ScreenScope wraps a nested Host, which holds the theme flow as an untyped Object; both are
 * immutable after construction.
 */
package unnamed;

/** Where a screen is created: its host, which provides the theme flow. */
public final class ScreenScope {
    public final ScreenScope.Host host;

    public ScreenScope(ScreenScope.Host host) {
        this.host = host;
    }

    /** The host of screens. */
    public static final class Host {
        public final Object themeFlow;

        public Host(Object themeFlow) {
            this.themeFlow = themeFlow;
        }
    }
}
