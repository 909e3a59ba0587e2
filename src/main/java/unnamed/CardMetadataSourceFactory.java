package unnamed;

public final class CardMetadataSourceFactory {
}
