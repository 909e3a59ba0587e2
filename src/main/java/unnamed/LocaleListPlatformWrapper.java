package unnamed;

import android.os.LocaleList;

/** Wraps the platform LocaleList behind a locale-list compat value. */
public final class LocaleListPlatformWrapper {
    public final LocaleList a;

    public LocaleListPlatformWrapper(LocaleList a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleListPlatformWrapper && a.equals(((LocaleListPlatformWrapper) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
