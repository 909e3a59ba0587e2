package unnamed;

public final class CreationData {
}
