/*
 * Static helpers for generated code: string building, int hash steps, and Parcel writes and reads
 * that must match each other's order.
 */
package unnamed;

import android.os.Parcel;

import java.util.Iterator;
import java.util.List;

/**
 * String concatenation of text and numbers, hash steps and Parcel helpers.
 */
public final class HashUtils {
    public static String concat(String before, int value, String after) {
        return before + value + after;
    }

    // One step of a hash: (acc + value) * multiplier.
    public static int combine(int value, int acc, int multiplier) {
        // Integer.hashCode is the value itself, so combine(7, 10, 31) = (7 + 10) * 31 = 527.
        return (Integer.hashCode(value) + acc) * multiplier;
    }

    public static int combineInt(int value, int acc, int multiplier) {
        return combine(value, acc, multiplier);
    }

    // Writes the list's size and returns its iterator, to write the elements after it.
    public static Iterator writeSizeAndIterate(List list, Parcel parcel) {
        parcel.writeInt(list.size());
        // Only the size is written here. The caller must then write every element from the
        // iterator, in order, for a reader that expects that count.
        return list.iterator();
    }

    // Writes flag, then the value as 1 or 0.
    public static void writeValue(Parcel parcel, int flag, Boolean value) {
        parcel.writeInt(flag);
        // A null value throws on unboxing after the flag has already been written.
        parcel.writeInt(value ? 1 : 0);
    }

    public static void appendFields(StringBuilder builder, boolean first, String second, boolean third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    // Reads one string element into the set; returns the next index (index + step).
    public static int readIntoSet(Parcel parcel, java.util.LinkedHashSet set, int index, int step) {
        // A duplicate string is dropped, and the set keeps first-insertion order.
        set.add(parcel.readString());
        return index + step;
    }

    // The error for a switch branch a composable group cannot take.
    public static IllegalStateException invalidBranch(int groupKey, Object composer, boolean inserting) {
        // groupKey 42 while inserting gives "Invalid branch in group 42 while inserting"; composer
        // is not read.
        return new IllegalStateException("Invalid branch in group " + groupKey + (inserting ? " while inserting" : ""));
    }

    // Reads one element with the creator into the list; returns the next index (index + step).
    public static int readIntoList(android.os.Parcelable.Creator creator, Parcel parcel, List list, int index, int step) {
        list.add(creator.createFromParcel(parcel));
        return index + step;
    }
}
