package unnamed;

public interface ModifierValue {
}
