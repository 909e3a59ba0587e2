package unnamed;

public final class AnchorOffset {
}
