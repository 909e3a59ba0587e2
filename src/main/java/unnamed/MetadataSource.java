package unnamed;

public final class MetadataSource {
}
