package unnamed;

/** A graphics layer drawing goes into. */
public final class DrawLayer extends MatrixLayer {
}
