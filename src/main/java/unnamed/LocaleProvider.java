package unnamed;

import android.os.LocaleList;

/** The device's preferred locales; primary() is the first. */
public final class LocaleProvider {
    public static final LocaleProvider DEFAULT = new LocaleProvider();

    public final LocaleProvider getLocales() {
        return this;
    }

    public final LocaleEntry primary() {
        LocaleList locales = LocaleList.getDefault();
        return new LocaleEntry(locales.isEmpty() ? java.util.Locale.getDefault() : locales.get(0));
    }
}
