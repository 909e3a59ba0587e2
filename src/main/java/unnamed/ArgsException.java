package unnamed;

public final class ArgsException {
}
