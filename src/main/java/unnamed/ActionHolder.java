package unnamed;

public final class ActionHolder {
}
