package unnamed;

public final class i42 {
}
