package unnamed;

public final class Label {
}
