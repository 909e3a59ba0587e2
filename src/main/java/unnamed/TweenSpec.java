package unnamed;

public final class TweenSpec {
}
