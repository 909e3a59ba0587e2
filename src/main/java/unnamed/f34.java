package unnamed;

import android.os.LocaleList;

/** Wraps the platform LocaleList behind a locale-list compat value. */
public final class f34 {
    public final LocaleList a;

    public f34(LocaleList a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f34 && a.equals(((f34) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
