/*
 * A class that cannot be instantiated, exposing one shared Companion created when the class loads.
 */
package unnamed;

/** The layout node's factory (its Companion is touched before a node is emitted). */
public final class LayoutNodeFactory {
    private LayoutNodeFactory() {
    }

    public static final LayoutNodeFactory Companion = new LayoutNodeFactory();
}
