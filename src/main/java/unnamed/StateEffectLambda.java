/*
 * Adds value to host.active on construction and removes it on dispose, so the value stays in the
 * set exactly between the two calls.
 */
package unnamed;

/** The result of a disposable effect: kind 0 drops value from the transition's active set when disposed. */
public final class StateEffectLambda {
    public final StateHolder holder;
    public final Object value;
    public final TransitionHost host;
    public final int kind;

    public StateEffectLambda(StateHolder holder, Object value, TransitionHost host, int kind) {
        this.holder = holder;
        this.value = value;
        this.host = host;
        this.kind = kind;
        // Registration happens in the constructor, so creating the object is itself the effect;
        // holder and kind are only stored.
        host.active.add(value);
    }

    public final void dispose() {
        host.active.remove(value);
    }
}
