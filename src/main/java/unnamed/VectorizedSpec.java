package unnamed;

public interface VectorizedSpec {
}
