package unnamed;

public final class ResourceSource {
}
