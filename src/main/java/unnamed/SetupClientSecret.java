/*
 * Wraps a setup intent client secret. At construction it splits the value to keep the text before
 * the first "_secret" as prefix, then rejects values that do not match SECRET_FORMAT. Equality,
 * hashing and toString use only the full value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SetupClientSecret {

    public static final Pattern SECRET_FORMAT;

    public final String value;
    public final String prefix;

    public SetupClientSecret(String value) {
        value.getClass();
        this.value = value;
        Pattern separator = Pattern.compile("_secret");
        separator.getClass();
        Matcher matcher = separator.matcher(value);
        List pieces;
        // Splits on every "_secret". For example, "seti_abc_secret_xyz" gives ["seti_abc",
        // "_xyz"], so prefix becomes "seti_abc".
        if (!matcher.find()) {
            pieces = ListFactory.singletonList(value.toString());
        } else {
            ArrayList parts = new ArrayList(10);
            int start = 0;
            do {
                parts.add(value.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            parts.add(value.subSequence(start, value.length()).toString());
            pieces = parts;
        }
        Collection collection;
        // drop trailing empty pieces
        trimmed: {
            // If every piece is empty, as for "" or "_secret", the collection is empty. Indexing
            // [0] below then throws ArrayIndexOutOfBoundsException before the format check runs.
            if (!pieces.isEmpty()) {
                ListIterator listIterator = pieces.listIterator(pieces.size());
                while (listIterator.hasPrevious()) {
                    if (((String) listIterator.previous()).length() != 0) {
                        collection = ListUtils.take(pieces, listIterator.nextIndex() + 1);
                        break trimmed;
                    }
                }
            }
            EmptyValues emptyValues = EmptyValues.EMPTY;
            collection = emptyValues;
        }
        String prefix = ((String[]) collection.toArray(new String[0]))[0];
        this.prefix = prefix;
        String value3 = this.value;
        value3.getClass();
        // Validation runs after prefix is set. A value with an extra underscore on either side of
        // "_secret", such as "seti_a_b_secret_c", fails here.
        if (!SECRET_FORMAT.matcher(value3).matches()) {
            Assertions.fail(MathUtil.concat("Invalid Setup Intent client secret: ", this.value));
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetupClientSecret)) {
            return false;
        }
        SetupClientSecret clientSecret = (SetupClientSecret) other;
        if (!ObjectUtils.equal(value, clientSecret.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return MathUtil.describe("ClientSecret(value=", value, ")");
    }

    static {
        SECRET_FORMAT = Pattern.compile("^seti_[^_]+_secret_[^_]+$");
    }
}
