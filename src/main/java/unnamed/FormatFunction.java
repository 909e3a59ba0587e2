/*
 * invoke casts its argument to KeyValue, so any other type fails with ClassCastException, and then
 * form-encodes the key and value with URLEncoder in UTF-8.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import kotlin.jvm.functions.Function1;

// Formats a flattened request parameter (kind 11: a KeyValue) as key=value, both URL-encoded.
public final class FormatFunction implements Function1 {
    public final int kind;

    public FormatFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entry) {
        KeyValue pair = (KeyValue) entry;
        try {
            return encode(pair.key) + "=" + encode(pair.value);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encode(Object text) throws UnsupportedEncodingException {
        // A null key or value becomes the empty string, and spaces become plus signs, so key "a b"
        // with value "x&y" gives "a+b=x%26y".
        return URLEncoder.encode(text == null ? "" : text.toString(), "UTF-8");
    }
}
