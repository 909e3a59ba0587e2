package unnamed;

public final class pe4 {
}
