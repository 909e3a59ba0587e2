package unnamed;

public final class b0 {
}
