package unnamed;

/** A modifier under its short name. */
public interface nb4 extends Modifier2 {
}
