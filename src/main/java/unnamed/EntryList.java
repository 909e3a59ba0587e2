package unnamed;

import java.util.AbstractList;

// The entries of an enum, in declaration order.
public final class EntryList extends AbstractList {
    public final Object[] entries;

    public EntryList(Object[] entries) {
        this.entries = entries;
    }

    @Override
    public final Object get(int index) {
        return this.entries[index];
    }

    @Override
    public final int size() {
        return this.entries.length;
    }
}
