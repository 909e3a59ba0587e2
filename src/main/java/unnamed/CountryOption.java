package unnamed;

public final class CountryOption {
}
