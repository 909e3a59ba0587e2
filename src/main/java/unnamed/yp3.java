package unnamed;

public interface yp3 {
}
