package unnamed;

public final class ce6 {
}
