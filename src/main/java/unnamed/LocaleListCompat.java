/*
 * Wraps an Android LocaleList behind a small value type. The factory parses a comma-separated tag
 * string into a list, b and c read one entry or test for emptiness, and equality, hashing and text
 * come from the wrapped list.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    /**
     * A shared empty list, returned for every null or empty input, so empty results are the same
     * object.
     */
    public static final LocaleListCompat b = new LocaleListCompat(new LocaleListPlatformWrapper(new LocaleList(new Locale[0])));
    public final LocaleListPlatformWrapper a;

    public LocaleListCompat(LocaleListPlatformWrapper a) {
        this.a = a;
    }

    public static LocaleListCompat a(String localeTags) {
        if (localeTags == null || localeTags.isEmpty()) {
            return b;
        }
        // The limit of -1 keeps trailing empty entries, so "en,fr," yields three tags, not two.
        String[] tags = localeTags.split(",", -1);
        Locale[] list = new Locale[tags.length];
        for (int i = 0; i < list.length; i++) {
            list[i] = Locale.forLanguageTag(tags[i]);
        }
        // Android's LocaleList rejects repeated locales, so a string naming the same tag twice
        // makes this throw.
        return new LocaleListCompat(new LocaleListPlatformWrapper(new LocaleList(list)));
    }

    public final Locale b(int index) {
        return this.a.a.get(index);
    }

    public final boolean c() {
        return this.a.a.isEmpty();
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof LocaleListCompat) && this.a.equals(((LocaleListCompat) obj).a);
    }

    @Override
    public final int hashCode() {
        return this.a.a.hashCode();
    }

    @Override
    public final String toString() {
        return this.a.a.toString();
    }
}
