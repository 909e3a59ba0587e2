package unnamed;

public final class ColorSpaceRef {
}
