package unnamed;

public final class ObserverStack {
}
