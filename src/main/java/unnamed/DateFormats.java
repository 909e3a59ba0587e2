/*
 * Formats epoch milliseconds as a locale date-time string with medium date and short time styles.
 */
package unnamed;

import android.content.Context;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A licence date (epoch milliseconds) as the user reads it: the medium date and short time of the
 * locale, in the device's time zone.
 */
public final class DateFormats {
    public static String format(Locale locale, Context context, long epochMillis) {
        // A new DateFormat is built on each call, so no formatter state is shared between callers.
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, locale).format(new Date(epochMillis));
    }
}
