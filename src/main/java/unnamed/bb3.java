package unnamed;

public final class bb3 {
}
