/*
 * Strips non-digits, reads the month and a two-digit year, and compares them with the current
 * calendar month.
 */
package unnamed;

import java.util.Calendar;

/**
 * Checks an expiry date typed as MMYY (separators ignored): complete when the month is 1 to 12
 * and the date is not in the past nor more than 50 years ahead.
 */
public final class DateConfig {
    public ValidationState validate(String input) {
        String digits = input.replaceAll("[^0-9]", "");
        // Fewer than four digits is never complete; digits past the fourth are ignored.
        if (digits.length() < 4) {
            return () -> false;
        }
        int month = Integer.parseInt(digits.substring(0, 2));
        // Input 0729 gives month 7 and year 2029, while 1324 fails because month 13 is out of
        // range.
        int year = 2000 + Integer.parseInt(digits.substring(2, 4));
        Calendar now = Calendar.getInstance();
        int currentYear = now.get(Calendar.YEAR);
        // Calendar months count from zero, hence the +1.
        int currentMonth = now.get(Calendar.MONTH) + 1;
        boolean valid = month >= 1 && month <= 12
                && (year > currentYear || (year == currentYear && month >= currentMonth))
                && year - currentYear <= 50;
        return () -> valid;
    }
}
