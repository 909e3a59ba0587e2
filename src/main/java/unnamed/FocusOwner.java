package unnamed;

public interface FocusOwner {
}
