package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

/**
 * Null-safe equality (Kotlin's ==), index-range checks, the split of a card expiry entry and the
 * binding of embedded views to their layout nodes.
 */
public final class Equality {
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    // Throws unless 0 <= from <= to <= size.
    public static void checkRange(int from, int to, int size) {
        if (from < 0 || to > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + from + ", toIndex: " + to + ", size: " + size);
        }
        if (from > to) {
            throw new IllegalArgumentException("fromIndex: " + from + " > toIndex: " + to);
        }
    }

    /**
     * A valid expiry entry (MMYY; separators ignored) split into its month ("MM") and its
     * four-digit year ("20YY").
     */
    public static Map toFieldMap(ContentRequest entry) {
        String digits = entry.value.replaceAll("[^0-9]", "");
        LinkedHashMap<FieldId, ContentRequest> fields = new LinkedHashMap<>();
        fields.put(FieldId.MONTH, new ContentRequest(true, digits.substring(0, 2)));
        fields.put(FieldId.YEAR, new ContentRequest(true, "20" + digits.substring(2, 4)));
        return fields;
    }

    // Lays the holder out by the node: the node is remembered as the holder's and a layout pass follows.
    public static void bindTo(EmbeddedViewHolder holder, UiLayoutNode node) {
        synchronized (LAYOUT_NODES) {
            LAYOUT_NODES.put(holder, node);
        }
        holder.requestLayout();
    }

    // The layout node each embedded view holder was last bound to.
    public static final WeakHashMap<EmbeddedViewHolder, UiLayoutNode> LAYOUT_NODES = new WeakHashMap<>();

    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /** A test tag on a layout. */
    public static final class TestTag implements Modifier2 {
        public final String tag;

        public TestTag(String tag) {
            this.tag = tag;
        }
    }

    public static Modifier2 testTag(Modifier2 modifier, String tag) {
        return modifier.then(new TestTag(tag));
    }
}
