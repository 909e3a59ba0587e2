/*
 * Stateless static helpers. The format and concat variants join values with String.valueOf-style
 * conversion, so a null prints as "null". The StringBuilder variants append to the builder passed
 * in, changing it, and return its whole text. Every hash step reduces to combineHash.
 */
package unnamed;

/** String and hash steps of generated toString, hashCode and writeToParcel bodies. */
public final class Formatter {
    private Formatter() {
    }

    public static String format(Object a, Object b) {
        // format(null, "x") gives "nullx", and format(1, 2) gives "12", because the first operand
        // is already a String.
        return String.valueOf(a) + b;
    }

    public static String format(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static String concat(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    // Appends the last field and the closing text.
    public static String appendBoolean(StringBuilder sb, boolean value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String formatBuilder(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String finish(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    // One hash step: (hash + hash of the float) * multiplier.
    public static int combineHash(float value, int hash, int multiplier) {
        // Int arithmetic wraps on overflow; for value 0.0f, hash 5 and multiplier 31 the result is
        // (0 + 5) * 31 = 155, while -0.0f hashes differently from 0.0f.
        return (Float.hashCode(value) + hash) * multiplier;
    }

    // Writes the list size to the parcel and returns it, for the loop that writes the items.
    public static int writeSize(java.util.List list, android.os.Parcel parcel) {
        // A null list throws before anything is written to the parcel.
        int size = list.size();
        parcel.writeInt(size);
        return size;
    }

    // A named thread for a ThreadFactory; daemon threads do not keep the process alive.
    public static Thread createThread(Runnable runnable, String name, boolean daemon) {
        Thread thread = new Thread(runnable, name);
        // setDaemon must be called before start, which is why the thread is returned unstarted.
        thread.setDaemon(daemon);
        return thread;
    }

    // One hash step for a float: (hash + hash of the float) * multiplier.
    public static int mixFloat(float value, int hash, int multiplier) {
        return combineHash(value, hash, multiplier);
    }

    public static int hashStep(float value, int hash, int multiplier) {
        return combineHash(value, hash, multiplier);
    }

    // Appends the value and the closing character and returns the text.
    public static String closeWith(StringBuilder sb, float value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String closeWithFloat(StringBuilder sb, float value, char end) {
        return closeWith(sb, value, end);
    }

    public static String closeWithBoolean(StringBuilder sb, boolean value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String joinParts(String a, String b, String c) {
        return concat(a, b, c);
    }
}
