package unnamed;

public final class ResourceWrapper {
}
