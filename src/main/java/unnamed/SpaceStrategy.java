package unnamed;

public final class SpaceStrategy {
}
