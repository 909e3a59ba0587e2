package unnamed;

/** An animation spec run on vectors. */
public interface VectorizedSpec {
}
