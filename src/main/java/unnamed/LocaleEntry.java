package unnamed;

import java.util.Locale;

/** One locale of the user's preference list. */
public final class LocaleEntry {
    public final Locale locale;

    public LocaleEntry(Locale locale) {
        this.locale = locale;
    }
}
