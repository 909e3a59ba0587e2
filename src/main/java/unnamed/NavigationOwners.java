/*
 * LOCAL's default supplier yields null; current reads LOCAL through the composer and casts the
 * result to NavigationOwner.
 */
package unnamed;

/** The navigation owner provided to a composition (LOCAL; none by default). */
public final class NavigationOwners {
    private NavigationOwners() {
    }

    public static final LocalKey LOCAL = new LocalKey((Supplier) () -> null);

    public static NavigationOwner current(UiComposer composer) {
        return (NavigationOwner) composer.consume(LOCAL);
    }
}
