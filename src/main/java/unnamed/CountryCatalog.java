package unnamed;

public final class CountryCatalog {
}
