/*
 * Implementers answer two kinds of lookup, by key and by position, next to the full lists of keys
 * and values.
 */
package unnamed;

/** A dropdown's entries: its label, display values by key or index, locale and options. */
public interface StringSource {
    ErrorMessage getStateFlow();

    String lookup(String key);

    LocaleSupport getLocale();

    OptionsView getOptions();

    String valueAt(int index);

    java.util.List getKeys();

    java.util.ArrayList getValues();
}
