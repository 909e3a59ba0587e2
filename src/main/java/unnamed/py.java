package unnamed;

public final class py {
}
