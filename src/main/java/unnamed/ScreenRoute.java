/*
 * An abstract base: subclasses pass their route up, and toString returns it unchanged.
 */
package unnamed;

/** A navigation destination, named by its route. */
public abstract class ScreenRoute {
    public final String route;

    protected ScreenRoute(String route) {
        this.route = route;
    }

    @Override
    public String toString() {
        return route;
    }
}
