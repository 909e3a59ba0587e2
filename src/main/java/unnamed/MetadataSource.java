/*
 * Looks up card account ranges for a bin and returns an untyped result.
 */
package unnamed;

// A source of card account ranges for a bin.
public interface MetadataSource {
    Object getAccountRanges(String bin);
}
