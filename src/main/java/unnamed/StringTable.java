/*
 * Keeps the key strings and value strings of a flattened map as two parallel lists in entry order,
 * and answers lookups by key. The flattener's initial state becomes a state flow, the options are
 * built with false, and the locale uses the default config.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StringTable implements StringSource {
    public final ErrorMessage stateFlow;
    public final OptionSet options;
    public final LocaleConfig localeConfig;
    public final ArrayList keysList;
    public final ArrayList valuesList;
    public final ArrayList keys;
    public final ArrayList values;

    public StringTable(MapFlattener mapFlattener) {
        // getEntries is called twice, once for keys and once for values, so both passes must give
        // the same order for the two lists to line up.
        Iterable entries = mapFlattener.getEntries();
        // The list is presized from the entries, with 10 as the default size.
        ArrayList keyList = new ArrayList(CollectionUtils.collectionSizeOrDefault(entries, 10));
        for (KeyValue entry : (Iterable<KeyValue>) entries) {
            keyList.add((String) entry.first);
        }
        this.keys = keyList;
        Iterable entries2 = mapFlattener.getEntries();
        ArrayList valueList = new ArrayList(CollectionUtils.collectionSizeOrDefault(entries2, 10));
        for (KeyValue entry : (Iterable<KeyValue>) entries2) {
            valueList.add((String) entry.second);
        }
        this.values = valueList;
        this.options = new OptionSet(false);
        LocaleSupport.INSTANCE.getClass();
        this.localeConfig = LocaleDefaults.DEFAULT;
        this.stateFlow = Kinds.createStateFlow(mapFlattener.getInitialState(), new Object[0]);
        // keysList and valuesList refer to the same lists as keys and values.
        this.keysList = this.keys;
        this.valuesList = this.values;
    }

    @Override
    public final ErrorMessage getStateFlow() {
        return this.stateFlow;
    }

    @Override
    public final String lookup(String key) {
        // A null key throws NullPointerException.
        key.getClass();
        // An unknown key returns the first value, and with no entries get(0) throws
        // IndexOutOfBoundsException. If a key appears more than once, its first occurrence wins.
        return this.keys.contains(key) ? (String) this.values.get(this.keys.indexOf(key)) : (String) this.values.get(0);
    }

    @Override
    public final LocaleSupport getLocale() {
        return this.localeConfig;
    }

    @Override
    public final OptionsView getOptions() {
        return this.options;
    }

    @Override
    public final String valueAt(int index) {
        // An index out of range throws IndexOutOfBoundsException.
        return (String) this.values.get(index);
    }

    @Override
    public final List getKeys() {
        return this.keysList;
    }

    @Override
    public final ArrayList getValues() {
        return this.valuesList;
    }
}
