/*
 * A screen contract: subclasses supply the composable content and the main, title and subtitle
 * flows that the screen shows.
 */
package unnamed;

/** A screen that a navigation action can go to: its composable content and its flows. */
public abstract class ComposableHost {
    public abstract void Content(int changed, UiComposer composer);

    public abstract ValueFlow getMainFlow();

    public abstract ValueStateFlow getSubtitleFlow();

    public abstract ValueStateFlow getTitleFlow();
}
