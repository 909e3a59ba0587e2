package unnamed;

public interface AnchorSide {
}
