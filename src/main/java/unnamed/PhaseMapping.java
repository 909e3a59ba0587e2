package unnamed;

public final class PhaseMapping {
}
