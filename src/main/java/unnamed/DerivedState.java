package unnamed;

public interface DerivedState {
}
