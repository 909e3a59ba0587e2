package unnamed;

public final class cg {
}
