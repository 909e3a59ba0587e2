/*
 * Holds its completion job in a mutable field that may be replaced after construction.
 */
package unnamed;

// A request waiting for an animation to finish; completion is completed when it does.
public final class AnimationRequest {
    public ChildJob completion;

    public AnimationRequest(ChildJob completion) {
        this.completion = completion;
    }
}
