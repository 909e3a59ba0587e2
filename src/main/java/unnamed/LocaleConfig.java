package unnamed;

import java.util.Locale;

/** A dropdown's locale settings. */
public final class LocaleConfig extends LocaleSupport {
    public LocaleConfig(Locale locale) {
        super(locale);
    }
}
