package unnamed;

public final class ShowLoadingAnimationBlock {
}
