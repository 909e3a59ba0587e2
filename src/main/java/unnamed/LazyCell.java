package unnamed;

public final class LazyCell {
}
