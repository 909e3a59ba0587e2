package unnamed;

public final class MetadataStore {
}
