package unnamed;

public interface UiLayoutNode {
}
