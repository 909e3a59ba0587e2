package unnamed;

public final class u65 {
}
