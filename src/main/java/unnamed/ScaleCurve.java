package unnamed;

public final class ScaleCurve {
}
