/*
 * Configures an account-number text field. getNameFor filters typed text, and findItem classifies
 * a value by length: blank, incomplete below 4 characters (with an incomplete-number message
 * resource), partial from 4 to 8, and complete from 9 on. The error and focus flows start at null
 * and false, the label comes from a string resource, and getCount, isReady and getSession return
 * fixed values.
 */
package unnamed;

import com.zenleria.vpn_connect_world.website.R;

public final class BecsAccountNumberFormat implements FeedSource {
    public static final CharSpan DIGITS;
    public final int fieldLength;
    public final FlowState errorFlow;
    public final FlowState focusedFlow;
    public final ResolvableText label;

    @Override
    public final FlowState getHeader() {
        return this.focusedFlow;
    }

    @Override
    public final TextSource getConfig() {
        return this.label;
    }

    @Override
    public final int getCount() {
        return 0;
    }

    @Override
    public final FlowState getFooter() {
        return this.errorFlow;
    }

    @Override
    public final int getIndex() {
        return this.fieldLength;
    }

    public BecsAccountNumberFormat() {
        this.errorFlow = MapFlattener.of(null);
        this.focusedFlow = MapFlattener.of(Boolean.FALSE);
        this.label = Kinds.resource(R.string.stripe_becs_widget_account_number, new Object[0]);
        this.fieldLength = 3;
    }

    @Override
    public final FieldDecoration getSession() {
        return null;
    }

    /**
     * The title and label transforms leave text unchanged; only getNameFor filters it.
     */
    @Override
    public final String getTitle(String raw) {
        return raw;
    }

    @Override
    public final String getLabel(String raw) {
        return raw;
    }

    /**
     * Example: "12 34-5x" becomes "12345". Non-digits are dropped before the nine-digit cut, so
     * separators do not use up the limit.
     */
    @Override
    public final String getNameFor(String raw) {
        StringBuilder filtered = new StringBuilder();
        int length = raw.length();

        // Keep only digits, at most nine of them.
        for (int index = 0; index < length; ++index) {
            char ch = raw.charAt(index);
            if (DIGITS.contains(ch)) {
                filtered.append(ch);
            }
        }

        return StringOps.truncate(filtered.toString(), 9);
    }

    @Override
    public final FeedItem findItem(String input) {
        boolean blank = StringOps.isBlank(input);
        Object result;
        if (blank) {
            result = BlankFieldState.INSTANCE;
        } else if (input.length() < 4) {
            result = new IncompleteFieldState(R.string.stripe_becs_widget_account_number_incomplete);
        } else if (input.length() < 9) {
            result = PartialFieldState.INSTANCE;
        } else {
            result = new CompleteFieldState(null);
        }

        return (FeedItem) result;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    static {
        // The digit range that getNameFor tests each character against.
        DIGITS = new CharSpan('0', '9');
    }
}
