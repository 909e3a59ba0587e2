package unnamed;

import java.util.Locale;

/** The locale a dropdown sorts and matches its entries in (the default locale unless set). */
public class LocaleSupport {
    public static final LocaleSupport INSTANCE = new LocaleSupport(null);

    public final Locale locale;

    public LocaleSupport(Locale locale) {
        this.locale = locale;
    }

    public Locale current() {
        return locale != null ? locale : Locale.getDefault();
    }
}
