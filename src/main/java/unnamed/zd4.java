package unnamed;

public final class zd4 {
}
