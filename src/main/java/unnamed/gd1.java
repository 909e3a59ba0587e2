package unnamed;

public final class gd1 {
}
