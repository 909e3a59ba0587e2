/*
 * Holds shared constant specs; the private constructor prevents instances.
 */
package unnamed;

// The default animation specs.
public final class AnimationDefaults {
    // A spring of floats.
    public static final TransitionSpec DEFAULT_SPRING = new TransitionSpec(SpecDefaults.BASE, null);

    private AnimationDefaults() {
    }
}
