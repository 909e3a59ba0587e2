package unnamed;

import android.os.LocaleList;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** The user's preferred locales; the first may be null when none is configured. */
public final class LocaleHolder {
    private LocaleHolder() {
    }

    public static List<Locale> current() {
        LocaleList locales = LocaleList.getDefault();
        return Collections.singletonList(locales.isEmpty() ? null : locales.get(0));
    }
}
