/*
 * Immutable animation parts for content changes. The factory methods build a fade-only or a
 * scale-only part, for entering or exiting. They use DEFAULT_SPEC and an initial scale of 0 when a
 * mask bit is set or the argument is null. plus merges two parts field by field: the receiver's
 * non-null fields win, and its entering flag is kept.
 */
package unnamed;

/** One part of a content change's animation, entering or exiting: a fade and a scale (null when the part has none). Parts add up with plus. */
public final class EnterExitTransitions {
    public final boolean entering;
    public final Object fadeSpec;
    public final Object scaleSpec;
    public final Float initialScale;

    public EnterExitTransitions(boolean entering, Object fadeSpec, Object scaleSpec, Float initialScale) {
        this.entering = entering;
        this.fadeSpec = fadeSpec;
        this.scaleSpec = scaleSpec;
        this.initialScale = initialScale;
    }

    /**
     * Parts with neither fade nor scale; ENTER_NONE.plus(x) yields x's specs with entering set to
     * true.
     */
    public static final EnterExitTransitions ENTER_NONE = new EnterExitTransitions(true, null, null, null);
    public static final EnterExitTransitions EXIT_NONE = new EnterExitTransitions(false, null, null, null);
    // the default animation spec of a part whose spec is left out
    public static final Object DEFAULT_SPEC = "tween(220)";

    // Mask bit 1 leaves the spec at its default.
    public static EnterExitTransitions enterFade(Object spec, int defaults) {
        return new EnterExitTransitions(true, (defaults & 1) != 0 || spec == null ? DEFAULT_SPEC : spec, null, null);
    }

    // Mask bits 1 and 2 leave the spec and the initial scale (0) at their defaults.
    public static EnterExitTransitions enterScale(Object spec, Float initialScale, int defaults) {
        // Example: enterScale(null, 0.8f, 0) keeps 0.8 but uses DEFAULT_SPEC because spec is null;
        // with mask 2 the scale would be 0 instead.
        return new EnterExitTransitions(true, null, (defaults & 1) != 0 || spec == null ? DEFAULT_SPEC : spec,
                (defaults & 2) != 0 || initialScale == null ? Float.valueOf(0f) : initialScale);
    }

    public static EnterExitTransitions exitFade(Object spec, int defaults) {
        return new EnterExitTransitions(false, (defaults & 1) != 0 || spec == null ? DEFAULT_SPEC : spec, null, null);
    }

    public static EnterExitTransitions exitScale(int defaults) {
        // Fixed exit part: a scale to 0 using DEFAULT_SPEC.
        return new EnterExitTransitions(false, null, DEFAULT_SPEC, Float.valueOf(0f));
    }

    // The parts of this, with other's filling those this lacks.
    public EnterExitTransitions plus(EnterExitTransitions other) {
        // Example: enterFade(s, 0).plus(enterScale(null, null, 0)) gives fade s, scale
        // DEFAULT_SPEC, initialScale 0 and entering true.
        return new EnterExitTransitions(entering, fadeSpec != null ? fadeSpec : other.fadeSpec,
                scaleSpec != null ? scaleSpec : other.scaleSpec, initialScale != null ? initialScale : other.initialScale);
    }
}
