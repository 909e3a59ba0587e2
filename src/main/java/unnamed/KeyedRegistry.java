/*
 * Saveable-state registry. Restored values are handed out one at a time by key, while new value
 * suppliers are registered under non-blank keys and collected into a new map by toMap. The
 * constructor copies the incoming map into initialEntries, and register fills lazyIndex, which is
 * created on first use. takeFirst consumes only initialEntries; toMap merges both maps, and
 * supplier results replace restored lists under the same key. Every non-null supplied value must
 * pass the predicate.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class KeyedRegistry implements StateRegistry {
    /**
     * Null when the constructor received null or an empty map. Each value is treated as a List by
     * takeFirst and toMap.
     */
    public final OpenHashMap initialEntries;
    public final Function1 predicate;
    /**
     * Maps each key to its suppliers in registration order; stays null until the first register
     * call with a non-blank key.
     */
    public OpenHashMap lazyIndex;

    public KeyedRegistry(Map entries, Function1 predicate) {
        this.predicate = predicate;

        OpenHashMap restored;
        // Null and empty inputs both leave initialEntries null, so takeFirst then returns null for
        // every key.
        if (entries != null && !entries.isEmpty()) {
            restored = new OpenHashMap(entries.size());
            for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                restored.set(entry.getKey(), entry.getValue());
            }
        } else {
            restored = null;
        }
        this.initialEntries = restored;
    }

    @Override
    public final Restorable register(String key, Supplier callback) {
        int length = key.length();
        // The key is accepted as soon as one non-whitespace character is found. An empty or
        // all-whitespace key falls through to the argument exception below.
        for (int i = 0; i < length; i++) {
            if (!Character.isWhitespace(key.charAt(i))) {
                OpenHashMap lazyRef = this.lazyIndex;
                if (lazyRef == null) {
                    long[] array = HashTables.EMPTY_GROUP;
                    OpenHashMap created = new OpenHashMap();
                    this.lazyIndex = created;
                    lazyRef = created;
                }

                // Registering the same key again adds another supplier, so one key can hold
                // several suppliers whose values are saved together as a list.
                List entry = (List) lazyRef.get(key);
                if (entry == null) {
                    entry = new ArrayList();
                    lazyRef.set(key, entry);
                }

                entry.add(callback);
                return new TaggedHolder(lazyRef, key, callback, 14);
            }
        }

        Preconditions.throwArgument("Registered key is empty or blank");
        return null;
    }

    @Override
    public final boolean test(Object value) {
        // The predicate's result is unboxed, so a null result throws.
        return (Boolean) this.predicate.invoke(value);
    }

    @Override
    public final Map toMap() {
        OpenHashMap initial = this.initialEntries;
        // Neither map exists, so the shared empty map is returned.
        if (initial == null && this.lazyIndex == null) {
            return Collections.emptyMap();
        }
        int initialSize = initial != null ? initial.size : 0;
        OpenHashMap lazy = this.lazyIndex;
        int lazySize = lazy != null ? lazy.size : 0;
        // The map is sized for both sources. Keys present in both are overwritten by the lazy
        // pass, which runs second.
        Map map = new HashMap<>(initialSize + lazySize);
        if (initial != null) {
            Object[] keys = initial.keys;
            Object[] values = initial.values;
            long[] metadata = initial.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                // walk the metadata 8 slots at a time, visiting only full slots
                while (true) {
                    long slots = metadata[group];
                    // A word is skipped whole only when each of its eight bytes has the top bit
                    // set and the lowest bit clear. No full slot has that pattern, because full
                    // slots are below 128.
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // For groups before the last, group - lastGroup is negative, its
                        // complement is non-negative and the shift gives 0, so 8 slots are read.
                        // At group == lastGroup the complement of 0 is -1, the shift gives 1, and
                        // only 7 slots are read, which also ends the loop.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // Only the low byte is tested; shifting slots right by 8 after each
                            // step brings the next slot's byte down.
                            if ((slots & 0xffL) < 128L) {
                                // The slot index is group * 8 plus the position inside the group.
                                int index = (group << 3) + slot;
                                Object key = keys[index];
                                List list = (List) values[index];
                                // Restored lists are copied as they are, without calling the
                                // predicate.
                                map.put((String) key, list);
                            }
                            slots >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    // Also ends the walk after the last group when the mask test skipped that
                    // group.
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }
        OpenHashMap pending = this.lazyIndex;
        if (pending != null) {
            Object[] keys = pending.keys;
            Object[] values = pending.values;
            long[] metadata = pending.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slots = metadata[group];
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((slots & 0xffL) < 128L) {
                                int index = (group << 3) + slot;
                                Object keyObject = keys[index];
                                List list = (List) values[index];
                                String key = (String) keyObject;
                                // With one supplier, a null result leaves the key out of the lazy
                                // pass, so any restored list under that key stays in the map. A
                                // non-null result is wrapped in a one-element list.
                                if (list.size() == 1) {
                                    Object value = ((Supplier) list.get(0)).get();
                                    if (value != null) {
                                        // A value the predicate rejects aborts the whole call with
                                        // an argument exception.
                                        if (!test(value)) {
                                            Preconditions.throwArgument(value + " cannot be saved using the current SaveableStateRegistry.");
                                            return null;
                                        }
                                        map.put(key, kotlin.collections.CollectionsKt.arrayListOf(value));
                                    }
                                } else {
                                    // With several suppliers every result is kept in order, nulls
                                    // included, and one rejected non-null value aborts the save.
                                    int size = list.size();
                                    ArrayList collected = new ArrayList<>(size);
                                    for (int j = 0; j < size; j++) {
                                        Object value = ((Supplier) list.get(j)).get();
                                        if (value != null && !test(value)) {
                                            Preconditions.throwArgument(value + " cannot be saved using the current SaveableStateRegistry.");
                                            return null;
                                        }
                                        collected.add(value);
                                    }
                                    map.put(key, collected);
                                }
                            }
                            slots >>= 8;
                        }
                        if (slotCount != 8) {
                            // The last group has now been read, so the merged map is returned.
                            return map;
                        }
                    }
                    if (group == lastGroup) {
                        return map;
                    }
                    group++;
                }
            }
        }
        return map;
    }

    @Override
    public final Object takeFirst(String key) {
        // Only restored entries are consulted; suppliers added through register are never returned
        // here.
        OpenHashMap refMap = this.initialEntries;
        List restored;
        if (refMap != null) {
            restored = (List) refMap.remove(key);
        } else {
            restored = null;
        }

        // An absent key yields null. A stored empty list also yields null, and its key has already
        // been removed.
        if (restored != null && !restored.isEmpty()) {
            // Example: a restored list [a, b, c] returns a and puts [b, c] back under the key. A
            // one-element list returns its element and leaves the key removed.
            if (restored.size() > 1 && refMap != null) {
                // The remainder is a view of the removed list, not a copy.
                List sublist = restored.subList(1, restored.size());

                // put the remaining entries back under the same key
                int index = refMap.findInsertIndex(key);
                // A negative result is flipped with xor -1 to get a slot index. The key and
                // sublist are then written directly into that slot.
                if (index < 0) {
                    index ^= 0xffffffff;
                }

                Object[] values = refMap.values;
                Object previous = values[index];
                refMap.keys[index] = key;
                values[index] = sublist;
                List previousList = (List) previous;
            }

            return restored.get(0);
        } else {
            return null;
        }
    }
}
