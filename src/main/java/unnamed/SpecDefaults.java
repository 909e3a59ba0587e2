package unnamed;

public final class SpecDefaults {
}
