package unnamed;

public final class bx {
}
