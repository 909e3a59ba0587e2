package unnamed;

public final class zb5 {
}
