package unnamed;

public interface SelectionOverlay {
}
