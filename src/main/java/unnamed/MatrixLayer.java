package unnamed;

public interface MatrixLayer {
}
