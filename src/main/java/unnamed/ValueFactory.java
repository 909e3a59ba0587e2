package unnamed;

public interface ValueFactory {
}
