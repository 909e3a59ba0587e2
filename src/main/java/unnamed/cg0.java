package unnamed;

public final class cg0 {
}
