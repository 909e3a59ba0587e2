package unnamed;

public interface FractionProvider {
}
