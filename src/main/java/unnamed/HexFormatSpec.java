/*
 * Pairs a hex format with its byte settings. DEFAULT passes true for all three BytesFormatSpec
 * flags.
 */
package unnamed;

/** A hex format: the default reads plain, ungrouped hex in either case. */
public final class HexFormatSpec {
    public static final HexFormatSpec DEFAULT = new HexFormatSpec(new BytesFormatSpec(true, true, true));

    public final BytesFormatSpec bytes;

    public HexFormatSpec(BytesFormatSpec bytes) {
        this.bytes = bytes;
    }
}
