package unnamed;

public final class CountryEntry {
}
