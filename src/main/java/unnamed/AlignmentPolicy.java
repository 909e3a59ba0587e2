package unnamed;

public final class AlignmentPolicy {
}
