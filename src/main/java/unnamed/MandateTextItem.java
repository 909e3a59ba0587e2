package unnamed;

import java.util.List;

/**
 * The mandate text under a form: its string resource, format arguments and top padding (dp);
 * mask marks defaulted arguments.
 */
public final class MandateTextItem extends FormItem {
    public final int textRes;
    public final List args;
    public final float topPadding;

    public MandateTextItem(ContentSource identifier, int textRes, List args, float topPadding, int mask) {
        super(identifier);
        this.textRes = textRes;
        this.args = args;
        this.topPadding = topPadding;
    }
}
