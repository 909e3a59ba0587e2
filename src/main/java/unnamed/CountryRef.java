package unnamed;

public final class CountryRef {
}
