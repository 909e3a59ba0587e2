/*
 * Chooses the interface language and fills {name} placeholders. language keeps a saved value only
 * when supportedLanguages has it, so "system", null or an unknown code falls back to the default
 * locale's language; languageTag maps that choice to a tag. format, localized and translate do the
 * same substitution and never read the context.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The interface language and text formatting. The language is the saved preference
 * (interface.language), or the system locale's when it is "system" or unsupported. Texts are
 * written in English; {name} placeholders are filled from the values map.
 */
public final class StringResources {
    /**
     * Read-only and insertion-ordered; adding a code here makes language accept it as a saved
     * value.
     */
    public static final Set<String> supportedLanguages = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList("en", "zh")));

    public static String language(Context context) {
        String saved = context.getSharedPreferences("interface", 0).getString("language", "system");
        if (saved != null && supportedLanguages.contains(saved)) {
            return saved;
        }
        return Locale.getDefault().getLanguage().equals("zh") ? "zh" : "en";
    }

    public static String languageTag(Context context) {
        return language(context).equals("zh") ? "zh-CN" : "en";
    }

    public static String format(Context context, String text, Map values) {
        String result = text;
        // Each {key} is replaced at every occurrence and a null value prints as "null";
        // placeholders with no entry stay unchanged.
        for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
            result = result.replace("{" + entry.getKey() + "}", String.valueOf(entry.getValue()));
        }
        return result;
    }

    public static String localized(Context context, String text, Map values) {
        return format(context, text, values);
    }

    public static String translate(Context context, String text, Map values) {
        return format(context, text, values);
    }
}
