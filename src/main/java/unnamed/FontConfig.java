/*
 * Holds the FontMetadataLoader given at construction; the reference never changes afterwards.
 */
package unnamed;

/**
 * The emoji font configuration: the loader of its font.
 */
public final class FontConfig {
    public final FontMetadataLoader loader;

    public FontConfig(FontMetadataLoader loader) {
        this.loader = loader;
    }
}
