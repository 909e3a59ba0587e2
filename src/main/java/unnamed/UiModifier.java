package unnamed;

/** A modifier of a composable UI element (the same chain as Modifier2). */
public interface UiModifier extends Modifier2 {
}
