package unnamed;

public final class StretchEffect {
}
