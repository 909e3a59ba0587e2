/*
 * Turns a typed expiration-date digit string into a spoken description. Empty input gets an
 * empty-field description, and input that does not parse as a number is spoken as it was typed.
 * Otherwise the leading one or two digits are the month, which is named in the current locale's
 * full month name. The remaining digits are the year, which picks a month-only, an incomplete-year
 * or a full description.
 */
package unnamed;

import com.zenleria.vpn_connect_world.website.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

public final class ExpirationDateAccessibilityFormatter extends ReferenceBase implements Function1 {
    public static final ExpirationDateAccessibilityFormatter formatter = new ExpirationDateAccessibilityFormatter(1, ExpirationDateFormatting.class, "formatExpirationDateForAccessibility", "formatExpirationDateForAccessibility(Ljava/lang/String;)Lcom/stripe/android/core/strings/ResolvableString;", 1);

    @Override
    public final Object invoke(Object obj) {
        String dateString = (String) obj;
        // Throws a NullPointerException when the input is null.
        dateString.getClass();
        if (dateString.length() == 0) {
            return Kinds.fromResource(R.string.stripe_expiration_date_empty_content_description, new Object[0]);
        }
        boolean z = false;
        if (NumberParser.parseOrNull(dateString) == null) {
            return Kinds.fromText(dateString);
        }
        // A single-digit month is assumed when the first digit cannot start a month or the first two digits exceed 12.
        boolean z2 = (!StringHelpers.isBlank(dateString) && dateString.charAt(0) != '0' && dateString.charAt(0) != '1') || (dateString.length() > 1 && Integer.parseInt(StringHelpers.substringFrom(dateString, 2)) > 12);
        // The number of leading characters that belong to the month. The year digits start at this
        // index.
        int i = z2 ? 1 : 2;
        Integer parseOrNull = NumberParser.parseOrNull(StringHelpers.substringFrom(dateString, i));
        // The range runs from i to the last index, so the year text is everything after the month.
        // For "0427", i is 2, the year text is "27" and the date reads as 2027. For "5", i is 1,
        // the range 1..0 is empty and the year text is "".
        IndexRange intRange = new IndexRange(i, dateString.length() - 1, 1);
        Integer parseOrNull2 = NumberParser.parseOrNull(intRange.isEmpty() ? "" : dateString.substring(i, intRange.last + 1));
        try {
            if (parseOrNull == null) {
                return Kinds.fromText(dateString);
            }
            // Uses the first locale from LocaleHolder.current(), and falls back to the JVM default
            // locale when that entry is null.
            Locale locale = LocaleHolder.current().get(0);
            if (locale == null) {
                locale = Locale.getDefault();
            }
            // Parses the month number with the "MM" pattern, then formats it as a full month name
            // with "MMMM". For example, 4 becomes the locale's name for April.
            Date parse = new SimpleDateFormat("MM", locale).parse(String.valueOf(parseOrNull.intValue()));
            String format = parse != null ? new SimpleDateFormat("MMMM", locale).format(parse) : null;
            if (parseOrNull2 == null) {
                return Kinds.fromResource(R.string.stripe_expiration_date_month_complete_content_description, new Object[]{format});
            }
            // A parsed year from 0 to 9 counts as incomplete, so "04" is also treated as
            // incomplete.
            if (parseOrNull2.intValue() >= 0 && parseOrNull2.intValue() < 10) {
                z = true;
            }
            if (z) {
                return Kinds.fromResource(R.string.stripe_expiration_date_year_incomplete_content_description, new Object[]{format});
            }
            return Kinds.fromResource(R.string.stripe_expiration_date_content_description, new Object[]{format, Integer.valueOf(parseOrNull2.intValue() + 2000)});
        } catch (ParseException unused) {
            return Kinds.fromText(dateString);
        }
    }

    public ExpirationDateAccessibilityFormatter(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
