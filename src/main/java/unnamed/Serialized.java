package unnamed;

public final class Serialized {
}
