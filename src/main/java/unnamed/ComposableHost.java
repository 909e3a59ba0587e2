package unnamed;

/** A screen that a navigation action can go to. */
public abstract class ComposableHost {
}
