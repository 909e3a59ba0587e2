package unnamed;

public final class ScaleSpec {
}
