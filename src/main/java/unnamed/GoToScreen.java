/*
 * Navigation action that opens a given screen, with equality, hashing and the text form based on
 * that screen; it passes 0 to its superclass.
 */
package unnamed;

public final class GoToScreen extends NavigationAction {
    public final ComposableHost screen;

    public GoToScreen(ComposableHost composableHost) {
        super(0);
        this.screen = composableHost;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof GoToScreen) && this.screen.equals(((GoToScreen) obj).screen);
    }

    @Override
    public final int hashCode() {
        return this.screen.hashCode();
    }

    @Override
    public final String toString() {
        return "GoToScreen(screen=" + this.screen + ")";
    }
}
