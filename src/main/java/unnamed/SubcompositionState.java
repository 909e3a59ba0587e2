package unnamed;

public interface SubcompositionState {
}
