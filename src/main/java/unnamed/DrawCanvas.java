package unnamed;

public interface DrawCanvas {
}
