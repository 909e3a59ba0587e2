package unnamed;

public interface StateClearer {
}
