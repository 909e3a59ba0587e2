package unnamed;

public final class AbortedException {
}
