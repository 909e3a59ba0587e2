package unnamed;

public interface mb4 {
}
