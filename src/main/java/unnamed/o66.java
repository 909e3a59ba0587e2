package unnamed;

public final class o66 {
}
