package unnamed;

public final class AddressResult {
}
