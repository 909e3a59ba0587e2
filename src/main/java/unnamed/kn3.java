package unnamed;

public interface kn3 {
}
