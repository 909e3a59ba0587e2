package unnamed;

public final class Element {
}
