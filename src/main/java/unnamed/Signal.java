package unnamed;

public final class Signal {
}
