package unnamed;

public interface kx {
}
