package unnamed;

public final class an2 {
}
