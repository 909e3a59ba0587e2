package unnamed;

public final class zf6 {
}
