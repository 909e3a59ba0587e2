/*
 * Holds one option row's text resource, its highlighted flag and its tag, read through plain
 * getters.
 */
package unnamed;

/** One row of an option list: its text, whether it is the highlighted (selected) one, and its test tag. */
public final class OptionItem {
    public final TextResource text;
    public final boolean highlighted;
    public final String tag;

    public OptionItem(TextResource text, boolean highlighted, String tag) {
        this.text = text;
        this.highlighted = highlighted;
        this.tag = tag;
    }

    public final boolean isHighlighted() {
        return highlighted;
    }

    public final String tag() {
        return tag;
    }
}
