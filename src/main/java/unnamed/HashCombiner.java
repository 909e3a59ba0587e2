/*
 * Static helpers for generated hashCode and toString code. Every hash method computes (hash + hash
 * of value) * multiplier, with null counting as 0 and int overflow wrapping; the builders chain
 * strings and values in argument order.
 */
package unnamed;

/** Hash steps (hash + hash of value) * multiplier, and toString builders of generated data classes. */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int mixString(int hash, int multiplier, String value) {
        // With hash 0, multiplier 31 and "a", the result is (0 + 97) * 31 = 3007.
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixObject(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixLong(long value, int hash, int multiplier) {
        // The value comes first here. Long.hashCode folds the high word into the low word, so 5L
        // gives 5.
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int combine(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineBoolean(int hash, int multiplier, boolean value) {
        // Boolean.hashCode is 1231 for true and 1237 for false.
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineString(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineList(int hash, int multiplier, java.util.List value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int addHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int withString(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int withBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static StringBuilder describe(String a, Object b, String c, Object d, String e) {
        // append writes null as "null", so missing values don't throw.
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder newBuilder(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder concat(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static void appendFields(StringBuilder sb, Object a, String b, Object c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }

    // A present Integer: the presence flag, then the value.
    public static void writeIntegerValue(android.os.Parcel parcel, int flag, Integer value) {
        // The flag is written before the value, and a reader must read them in that order; a null
        // value throws NullPointerException on unboxing.
        parcel.writeInt(flag);
        parcel.writeInt(value.intValue());
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return combineBoolean(hash, multiplier, value);
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return combineBoolean(hash, multiplier, value);
    }

    // prefix + value + closing character
    public static String concat(String prefix, String value, char end) {
        // With prefix "Id(", value "x" and ')' the result is "Id(x)".
        return prefix + value + end;
    }

    public static int combine(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    // Kotlin's string template of a prefix and a value: prefix + value.
    public static String join(Object value, String prefix) {
        // The arguments arrive value first, but the output puts the prefix first.
        return prefix + value;
    }
}
