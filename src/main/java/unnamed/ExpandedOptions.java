package unnamed;

public final class ExpandedOptions {
}
