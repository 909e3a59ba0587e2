package unnamed;

public final class p11 {
}
