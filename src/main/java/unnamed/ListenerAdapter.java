package unnamed;

public final class ListenerAdapter {
}
