package unnamed;

public final class zq5 {
}
