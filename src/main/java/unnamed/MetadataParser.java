package unnamed;

public final class MetadataParser {
}
