package unnamed;

public final class rz4 {
}
