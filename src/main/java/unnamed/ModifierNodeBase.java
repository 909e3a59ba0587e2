package unnamed;

public class ModifierNodeBase {
}
