package unnamed;

public class MatrixValues {
}
