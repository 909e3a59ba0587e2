package unnamed;

public final class Codec {
}
