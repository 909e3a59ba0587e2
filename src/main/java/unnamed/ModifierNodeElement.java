package unnamed;

public class ModifierNodeElement {
}
