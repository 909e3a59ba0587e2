package unnamed;

public class ModifierNode {
}
