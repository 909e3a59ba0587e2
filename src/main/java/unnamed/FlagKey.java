package unnamed;

public final class FlagKey {
}
