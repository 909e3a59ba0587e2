package unnamed;

public final class i21 {
}
