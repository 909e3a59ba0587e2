package unnamed;

public final class SetFilter {
}
