package unnamed;

public interface LayoutOwner {
}
