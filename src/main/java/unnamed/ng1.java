package unnamed;

public final class ng1 {
}
