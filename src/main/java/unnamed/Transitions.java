/*
 * Composes animated content for a TransitionState. update keeps one transition per call site in
 * the composition's remembered slot and moves it to each new target. content decides from the
 * transition's states whether to emit the child node. enter, exit and animate build the spec and
 * value objects. Because animateTo moves the current and target states together, a hidden target
 * removes the content at the next composition.
 */
package unnamed;

/**
 * Animated visibility: while the state is or is becoming visible (true), content is composed in a
 * node carrying modifier; once hidden it leaves the composition. The frames of the enter and exit
 * animations are not run here, so a change shows at once.
 */
public final class Transitions {
    private Transitions() {
    }

    public static void content(TransitionState state, AnimatedValue animations, Modifier2 modifier, boolean initiallyVisible,
            BinaryOperation content, Composer composer, int changed, int defaults) {
        // Content is composed while either state is true. After animateTo, currentState always
        // equals the target, so the target alone decides here.
        boolean visible = Boolean.TRUE.equals(state.targetState.getValue()) || Boolean.TRUE.equals(state.currentState.getValue());
        if (visible) {
            // The two branches use different group keys, so the composer treats a switch between
            // them as a replaced group and drops or builds the node rather than updating it.
            composer.startReplaceGroup(1031437296);
            composer.startNode();
            if (composer.inserting) {
                // Inserting means this place is being composed for the first time, so a node is
                // created; otherwise the node already in the tree is reused.
                composer.createNode(NodeOps.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdates.update(composer, NodeOps.SET_MEASURE_POLICY, BoxPolicies.EMPTY);
            // A null modifier falls back to Modifiers.INSTANCE before it is materialized.
            NodeUpdates.update(composer, NodeOps.SET_MODIFIER, Merger.materialize(composer, modifier == null ? Modifiers.INSTANCE : modifier));
            content.invoke(composer, Integer.valueOf(changed));
            // endGroup(true) closes the node opened by startNode, then endGroup(false) closes the
            // replace group. The order must mirror the starts.
            composer.endGroup(true);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(1031563912);
            composer.endGroup(false);
        }
    }

    // A fade-in with spec (kind 2: fade).
    public static EnterSpec enter(FiniteSpec spec, int kind) {
        return new EnterSpec(spec, kind);
    }

    /**
     * The exit counterpart of enter, carrying spec and kind unchanged.
     */
    public static ExitSpec exit(FiniteSpec spec, int kind) {
        return new ExitSpec(spec, kind);
    }

    // A transition remembered in the composition and moved to each new target; values it
    // animates reach their target at once (no frame clock here).
    public static TransitionState update(Object target, String label, UiComposer composer, int changed, int mask) {
        // rememberedValue returns this call site's slot. Anything that is not a TransitionState,
        // as on first composition, leads to a new transition stored in its place.
        Object remembered = composer.rememberedValue();
        TransitionState transition;
        if (remembered instanceof TransitionState) {
            transition = (TransitionState) remembered;
        } else {
            transition = new TransitionState(target);
            composer.updateRememberedValue(transition);
        }
        transition.animateTo(target);
        return transition;
    }

    public static TransitionAnimation animate(TransitionState transition, Object initialValue, Object targetValue, FiniteSpec spec, Object typeConverter, UiComposer composer, int changed) {
        // The returned value holds targetValue from the start, so it reads as the target at once,
        // and a new holder is made on each call.
        return new TransitionAnimation(targetValue, spec);
    }
}
