package unnamed;

public final class gg2 {
}
