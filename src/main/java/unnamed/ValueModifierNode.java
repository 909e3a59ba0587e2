package unnamed;

public class ValueModifierNode {
}
