package unnamed;

public final class BrandType {
}
