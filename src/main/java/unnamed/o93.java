package unnamed;

public final class o93 {
}
