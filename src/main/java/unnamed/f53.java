package unnamed;

public final class f53 {
}
