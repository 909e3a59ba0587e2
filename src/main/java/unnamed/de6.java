package unnamed;

public final class de6 {
}
