package unnamed;

public interface VectorConverter {
}
