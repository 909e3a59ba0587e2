package unnamed;

public final class gb3 {
}
