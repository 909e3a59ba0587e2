/*
 * Its cases fall into groups: card-brand and card-field conversions that return a KeyValue pairing
 * a ContentSource key with a ContentRequest, byte-to-hex formatters, side-effect actions that
 * return UnitValue.INSTANCE, a health-response check, and small extractors. Input is untyped, so
 * most cases cast obj to the type they expect, and a wrong type fails with ClassCastException.
 * readAtMost supports the health check by capping how much of a response body is read.
 */
package unnamed;

import android.util.Log;

import com.zenleria.vpn_connect_world.website.R;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

// Holds several small mapping functions; the variant picks which one invoke() runs.
public final class ValueMapper implements Function1 {
    public final int variant;

    public ValueMapper(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                FormStyles.setRole((PropertyReceiver) obj, 0);
                return UnitValue.INSTANCE;
            case 1:
                obj.getClass();
                ContentSource.Companion.getClass();
                // The brand's code goes in as a complete ContentRequest under BRAND, and Unknown
                // keeps its code here, unlike case 2.
                return new KeyValue(ContentSource.BRAND, new ContentRequest(true, ((CardBrandKind) obj).code));
            case 2:
                obj.getClass();
                CardBrandKind cardBrandKind = (CardBrandKind) obj;
                ContentSource.Companion.getClass();
                // An Unknown brand gives null text under BRAND_CODE; every other brand gives its
                // code.
                return new KeyValue(ContentSource.BRAND_CODE, new ContentRequest(true, cardBrandKind != CardBrandKind.Unknown ? cardBrandKind.code : null));
            case 3:
                obj.getClass();
                ContentSource.Companion.getClass();
                String str = ((ContentRequest) obj).text;
                Integer num = -1;
                if (str != null) {
                    // Only text with exactly four digits once non-digits are stripped is parsed.
                    // For "07/31", the digits are "0731", and the first two give month 7.
                    String digitsOnly = str.replaceAll("[^0-9]", "");
                    if (digitsOnly.length() == 4) {
                        num = StringsKt.toIntOrNull(StringsKt.take(digitsOnly, 2));
                        // A non-numeric prefix fails with "Required value was null." instead of
                        // giving a KeyValue.
                        if (num == null) {
                            Preconditions.throwArgument("Required value was null.");
                            return null;
                        }
                    }
                }
                ContentRequest contentRequest = (ContentRequest) obj;
                // The month is padded to two characters, so 7 becomes "07". A null text, or one
                // without four digits, keeps -1, which stays "-1" because it is already two
                // characters long.
                return new KeyValue(ContentSource.EXP_MONTH, ContentRequest.copyWith(contentRequest, StringsKt.padStart(String.valueOf(num), 2, '0')));
            case 4:
                obj.getClass();
                ContentSource.Companion.getClass();
                String str2 = ((ContentRequest) obj).text;
                Integer num2 = -1;
                if (str2 != null) {
                    String digitsOnly2 = str2.replaceAll("[^0-9]", "");
                    if (digitsOnly2.length() == 4) {
                        // Takes the last two of the four digits, so "0731" gives 31.
                        num2 = StringsKt.toIntOrNull(StringsKt.takeLast(digitsOnly2, 2));
                        if (num2 == null) {
                            Preconditions.throwArgument("Required value was null.");
                            return null;
                        }
                        // Adds 2000 to the two-digit value, so 31 becomes 2031. Text without four
                        // digits keeps -1 and yields "-1".
                        num2 = num2 + 2000;
                    }
                }
                ContentRequest contentRequest2 = (ContentRequest) obj;
                return new KeyValue(ContentSource.EXP_YEAR, ContentRequest.copyWith(contentRequest2, String.valueOf(num2)));
            case 5:
                // Carries "true" or "false" for whether a non-null Token was passed; a null obj
                // passes the cast and gives "false".
                return new KeyValue(ContentSource.HAS_VALUE, new ContentRequest(true, String.valueOf(((Token) obj) != null)));
            case 6:
                obj.getClass();
                DelegatedProperty[] properties = FormStyles.DEFAULTS;
                ((PropertyReceiver) obj).set(FormField.VALUE, UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 7:
                obj.getClass();
                ((android.app.Dialog) obj).setCancelable(false);
                return UnitValue.INSTANCE;
            case 8:
                obj.getClass();
                String str3 = ((CardBrandKind) obj).label;
                return str3;
            case 9:
                obj.getClass();
                return ((ValueHolder) obj).value;
            case 10:
                // Two lowercase hex digits. The formatter treats a negative Byte as unsigned, so
                // (byte) -1 gives "ff" and 10 gives "0a", the same as case 19's explicit mask.
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 11:
                ((String) obj).getClass();
                return UnitValue.INSTANCE;
            case 12:
                obj.getClass();
                // Unwraps one level of cause and returns null when there is none.
                return ((Throwable) obj).getCause();
            case 13:
                String message = (String) obj;
                message.getClass();
                MessageQueue messageQueue = MessageQueue.SHARED;
                long longValue = MessageQueue.TIMEOUT_MS;
                messageQueue.getClass();
                // Posts only messages of at most 262144 chars and at most 262144 UTF-8 bytes;
                // longer ones are dropped without notice. The char check runs first, and a string
                // can pass it yet fail the byte check: 100000 three-byte characters make 300000
                // bytes.
                if (message.length() <= 262144 && message.getBytes(java.nio.charset.StandardCharsets.UTF_8).length <= 262144) {
                    messageQueue.post(longValue, new KeyProvider(message, 1));
                }
                return UnitValue.INSTANCE;
            case 14:
                String warning = (String) obj;
                warning.getClass();
                Log.w("DualPathEntry", warning);
                return UnitValue.INSTANCE;
            case 15:
                obj.getClass();
                ((ScanState) obj).cancelled = true;
                ((ScanState) obj).active = false;
                return UnitValue.INSTANCE;
            case 16:
                obj.getClass();
                ((ScanState) obj).cancelled = true;
                ((ScanState) obj).active = false;
                return UnitValue.INSTANCE;
            case 17:
                obj.getClass();
                HttpResponse authRequest = (HttpResponse) obj;
                // Any status other than 200 is reported and gives null, not UnitValue.INSTANCE, so
                // a null result marks every failure path of this case.
                if (authRequest.code != 200) {
                    ErrorReporter.report("Backend health unavailable");
                    return null;
                }
                HttpBody responseBody = authRequest.body;
                if (responseBody != null) {
                    // With a limit of 20001, a body of exactly 20000 bytes passes, and any longer
                    // body is cut at 20001 and rejected on the next line.
                    byte[] readLimited = readAtMost(responseBody.byteStream(), 20001);
                    if (readLimited.length > 20000) {
                        ErrorReporter.report("Invalid health response");
                        return null;
                    }
                    try {
                        JSONObject jSONObject = new JSONObject(new String(readLimited, java.nio.charset.StandardCharsets.UTF_8));
                        Object opt = jSONObject.opt("release");
                        // Accepted only when "release" is present and is JSON null or an object. A
                        // string or number value, or a missing key, is reported as invalid.
                        if (jSONObject.has("release") && (opt == JSONObject.NULL || (opt instanceof JSONObject))) {
                            return UnitValue.INSTANCE;
                        }
                        ErrorReporter.report("Invalid health response");
                        return null;
                    } catch (JSONException unused) {
                        ErrorReporter.report("Invalid health response");
                        return null;
                    }
                }
                // A null body is reported as empty.
                ErrorReporter.report("Empty health response");
                return null;
            case 18:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 19:
                byte byteValue = ((Byte) obj).byteValue();
                // Masking with 255 turns the signed byte into 0 to 255 before formatting, so -1
                // becomes 255 and prints "ff".
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(byteValue & 255)}, 1));
            case 20:
                obj.getClass();
                return ((Throwable) obj).getCause();
            case 21:
                // Passes a SuccessResult through and turns anything else, null included, into
                // null.
                return obj instanceof SuccessResult ? (SuccessResult) obj : null;
            case 22:
                obj.getClass();
                String str4 = ((FlagItem) obj).label;
                return str4;
            case 23:
                obj.getClass();
                String str5 = ((FlagItem) obj).country.code;
                str5.getClass();
                String str6;
                // Codes that are not exactly two characters get a fallback symbol instead of a
                // flag.
                if (str5.length() != 2) {
                    str6 = "🌐";
                } else {
                    // Shift each letter of the two-letter code into the regional indicator range.
                    int codePointAt = Character.codePointAt(str5, 0) + 127397;
                    // For "US", 'U' (85) + 127397 = 127482 and 'S' (83) + 127397 = 127480. The
                    // offset expects uppercase A to Z, mapping 'A' (65) to 127462.
                    int codePointAt2 = Character.codePointAt(str5, 1) + 127397;
                    char[] chars = Character.toChars(codePointAt);
                    chars.getClass();
                    char[] chars2 = Character.toChars(codePointAt2);
                    chars2.getClass();
                    int length = chars.length;
                    int length2 = chars2.length;
                    // Each shifted code point is above U+FFFF, so each array is a two-char
                    // surrogate pair, and the copy joins them into four chars.
                    char[] copyOf = Arrays.copyOf(chars, length + length2);
                    System.arraycopy(chars2, 0, copyOf, length, length2);
                    str6 = new String(copyOf);
                }
                // The result is the flag, a space and the label.
                return str6 + " " + ((FlagItem) obj).label;
            case 24:
                obj.getClass();
                return (byte[]) obj;
            case 25:
                obj.getClass();
                // Gives the first item, or null for an empty list.
                return (ListItem) kotlin.collections.CollectionsKt.firstOrNull((List) obj);
            case 26:
                obj.getClass();
                return new TrailingIcon(((CardBrandKind) obj).iconRes, 10, null, false);
            case 27:
                obj.getClass();
                // One brand constant gets its own CVC hint string; every other brand shares the
                // number hint.
                return Kinds.getString(((CardBrandKind) obj) == CardBrandKind.AmericanExpress ? R.string.stripe_cvc_amex_hint : R.string.stripe_cvc_number_hint, new Object[0]);
            case 28:
                obj.getClass();
                return new ResolvableText((String) obj);
            case 29:
                // A checkbox's state as its field text: "true" or "false".
                return String.valueOf(obj);
            case 30:
                // The field entry of a checkbox's text; a checkbox entry is always complete.
                return new ContentRequest(true, (String) obj);
            default:
                obj.getClass();
                // Any variant above 30 treats obj as Validatable.
                Validatable validatable = (Validatable) obj;
                return Boolean.valueOf(validatable.isValid());
        }
    }

    // At most limit bytes of the stream, then closes it; one byte past a cap shows that a body is
    // oversized without reading all of it.
    public static byte[] readAtMost(java.io.InputStream in, int limit) {
        try (java.io.InputStream stream = in) {
            byte[] buffer = new byte[limit];
            int length = 0;
            int n;
            // read may return fewer bytes than asked, so the loop continues until limit bytes have
            // been read or read returns -1 at end of stream. With limit 20001, a 500-byte body
            // gives 500 bytes.
            while (length < limit && (n = stream.read(buffer, length, limit - length)) > 0) {
                length += n;
            }
            // Trims the buffer to the bytes actually read.
            return Arrays.copyOf(buffer, length);
        } catch (java.io.IOException e) {
            // I/O errors, including one raised while closing the stream, surface as an unchecked
            // exception because invoke declares no checked exceptions.
            throw new java.io.UncheckedIOException(e);
        }
    }
}
