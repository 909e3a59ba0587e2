package unnamed;

public final class ArgsHandle {
}
