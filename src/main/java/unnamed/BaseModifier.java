package unnamed;

/** A modifier under its short name. */
public interface BaseModifier extends Modifier2 {
}
