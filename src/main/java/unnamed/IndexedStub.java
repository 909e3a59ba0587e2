/*
 * A MetadataSource whose account-range lookup returns null for every bin, whatever kind it was
 * built with.
 */
package unnamed;

// A metadata source with nothing to give (kind 23: no publishable key).
public final class IndexedStub implements MetadataSource {
    public final int kind;

    public IndexedStub(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object getAccountRanges(String bin) {
        return null;
    }
}
