package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Kind 11: a map entry as a URL query part, key=value.
 */
public final class EntryFormatter implements Function1 {
    public final int kind;

    public EntryFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entry) {
        if (entry instanceof Map.Entry) {
            return ((Map.Entry) entry).getKey() + "=" + ((Map.Entry) entry).getValue();
        }
        return String.valueOf(entry);
    }
}
