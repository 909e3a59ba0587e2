package unnamed;

public final class x61 {
}
