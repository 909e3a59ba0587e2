package unnamed;

public final class ListenerHolder {
}
