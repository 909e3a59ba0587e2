package unnamed;

public final class u16 {
}
