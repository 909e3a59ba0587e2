/*
 * The two constructors fill disjoint fields. The one-argument form sets only view, the
 * two-argument form sets configuration and elementsProvider, and the rest stay null. Readers tell
 * the roles apart by which fields are null.
 */
package unnamed;

/**
 * What an action works on (merged roles): a view (the input-method lookup and the animator's
 * target), or a sign-up configuration with the form elements it shows.
 */
public final class AnimationTarget {
    public final Object view;
    public final Object configuration;
    public final Object elementsProvider;

    public AnimationTarget(Object view) {
        this.view = view;
        this.configuration = null;
        this.elementsProvider = null;
    }

    public AnimationTarget(Object configuration, Object elementsProvider) {
        this.view = null;
        this.configuration = configuration;
        this.elementsProvider = elementsProvider;
    }
}
