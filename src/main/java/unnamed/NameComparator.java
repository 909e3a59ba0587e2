package unnamed;

public final class NameComparator {
}
