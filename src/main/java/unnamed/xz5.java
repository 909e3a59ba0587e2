package unnamed;

public final class xz5 {
}
