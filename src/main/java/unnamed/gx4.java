package unnamed;

public final class gx4 {
}
