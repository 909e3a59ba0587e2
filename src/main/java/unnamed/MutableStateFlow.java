package unnamed;

public final class MutableStateFlow {
}
