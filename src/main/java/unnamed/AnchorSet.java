package unnamed;

public interface AnchorSet {
}
