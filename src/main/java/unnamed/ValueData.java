package unnamed;

public interface ValueData {
}
