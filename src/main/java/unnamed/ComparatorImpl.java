/*
 * Orders objects in one of two ways chosen by kind. Kind 1 sorts finder patterns by module size,
 * and every other kind sorts results by their structured-append sequence number.
 */
package unnamed;

import com.google.zxing.ResultMetadataType;

import java.util.Comparator;

/**
 * Kind 1: finder patterns by module size, largest first. Kind 2: results of a structured-append
 * set by their sequence number.
 */
public final class ComparatorImpl implements Comparator {
    public final int kind;

    public ComparatorImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        if (this.kind == 1) {
            // The arguments are swapped, which gives descending order.
            return Float.compare(((FinderPattern) second).estimatedModuleSize, ((FinderPattern) first).estimatedModuleSize);
        }
        // Unboxing throws NullPointerException for a result without this metadata entry.
        int a = (Integer) ((QrResult) first).metadata.get(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE);
        int b = (Integer) ((QrResult) second).metadata.get(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE);
        return Integer.compare(a, b);
    }
}
