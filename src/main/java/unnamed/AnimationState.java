package unnamed;

public final class AnimationState {
}
