package unnamed;

public final class DecodedKey {
}
