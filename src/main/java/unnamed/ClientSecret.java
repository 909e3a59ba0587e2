/*
 * Wraps a payment-intent client secret and derives its intent id from it. The constructor splits
 * the string on "_secret" or "_scoped_secret", drops trailing empty pieces and keeps the first
 * piece as intentId. Only after both fields are set does it check the whole string against
 * SECRET_PATTERN, throwing an argument error on a mismatch. Equality, hashing and toString use
 * value alone.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ClientSecret {

    // -------------------------------------------------------------------------
    // Constants
    // -------------------------------------------------------------------------

    public static final Pattern SECRET_PATTERN =
            Pattern.compile("^pi_[^_]+_(scoped_)?secret_[^_]+$");

    // -------------------------------------------------------------------------
    // Fields
    // -------------------------------------------------------------------------

    public final String intentId;

    /**
     * The full secret exactly as passed in. It is the only field that equals, hashCode and
     * toString read.
     */
    public final String value;

    // -------------------------------------------------------------------------
    // Constructor
    // -------------------------------------------------------------------------

    public ClientSecret(final String value) {
        // Null check: a null value throws NullPointerException before any field is assigned.
        value.getClass();
        this.value = value;
        // Splits on "_secret" with an optional "scoped_" prefix. For example, "pi_123_secret_abc"
        // yields the parts "pi_123" and "_abc", so intentId becomes "pi_123".
        Pattern separator = Pattern.compile("_(scoped_)?secret");
        separator.getClass();
        Matcher matcher = separator.matcher(value);
        List base;
        // With no separator, the single part is the whole string. intentId then equals value, and
        // the pattern check below then rejects it, because SECRET_PATTERN also requires a
        // separator.
        if (!matcher.find()) {
            base = ListFactory.listOf(value.toString());
        } else {
            ArrayList<String> parts = new ArrayList<>(10);
            int lastIndex = 0;
            do {
                // Each part is the text between the end of the previous match and the start of the
                // current one, so the first part is everything before the first separator.
                parts.add(value.subSequence(lastIndex, matcher.start()).toString());
                lastIndex = matcher.end();
            } while (matcher.find());
            // The text after the last match is always added, even when it is empty, as in
            // "x_secret". The trimming step below removes such empty tails.
            parts.add(value.subSequence(lastIndex, value.length()).toString());
            base = parts;
        }
        // Drop trailing empty parts
        Collection trimmed;
        // Scans backwards for the last non-empty part. After previous(), nextIndex() is that
        // part's index, so index plus one is passed to ListSlicing.take.
        trim: {
            if (!base.isEmpty()) {
                ListIterator<String> it = base.listIterator(base.size());
                while (it.hasPrevious()) {
                    if (it.previous().length() != 0) {
                        trimmed = ListSlicing.take(base, it.nextIndex() + 1);
                        break trim;
                    }
                }
            }
            // Reached when the list is empty or every part is empty, for example for "" or
            // "_secret".
            trimmed = EmptyLists.EMPTY;
        }
        // intentId is the first remaining part. When trimming left nothing, indexing [0] throws
        // ArrayIndexOutOfBoundsException before the pattern check runs.
        this.intentId = ((String[]) trimmed.toArray(new String[0]))[0];
        String secret = this.value;
        secret.getClass();
        // matches() tests the whole string, not a prefix, so trailing text after the secret part
        // fails.
        if (!SECRET_PATTERN.matcher(secret).matches()) {
            Preconditions.throwArgument(Formatter.format("Invalid Payment Intent client secret: ", this.value));
            // Ends this path even if throwArgument were to return, so construction never completes
            // with an invalid value.
            throw null;
        }
    }

    // -------------------------------------------------------------------------
    // Public methods
    // -------------------------------------------------------------------------

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClientSecret)) {
            return false;
        }
        if (!Equality.areEqual(this.value, ((ClientSecret) other).value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only value, which matches equals comparing only value.
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return Formatter.format("ClientSecret(value=", this.value, ")");
    }
}
