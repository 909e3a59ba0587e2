package unnamed;

public final class MutableStateHolder {
}
