package unnamed;

public final class ExtrasKey {
}
