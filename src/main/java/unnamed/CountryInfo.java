package unnamed;

public final class CountryInfo {
}
