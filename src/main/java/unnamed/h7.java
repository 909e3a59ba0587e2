package unnamed;

public final class h7 {
}
