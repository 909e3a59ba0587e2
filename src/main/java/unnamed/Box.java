package unnamed;

public final class Box {
}
