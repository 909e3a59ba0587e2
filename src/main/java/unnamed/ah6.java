package unnamed;

public final class ah6 {
}
