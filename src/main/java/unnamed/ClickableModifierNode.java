package unnamed;

public class ClickableModifierNode {
}
