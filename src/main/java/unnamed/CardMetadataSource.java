package unnamed;

public final class CardMetadataSource {
}
