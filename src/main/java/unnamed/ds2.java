package unnamed;

public final class ds2 {
}
