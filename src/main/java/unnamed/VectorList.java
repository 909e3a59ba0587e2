package unnamed;

public interface VectorList {
}
