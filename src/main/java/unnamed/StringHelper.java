/*
 * Joins three values, appends to a builder, and writes a list's size to a parcel.
 */
package unnamed;

/** toString and parcel steps. */
public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String end) {
        // The returned text includes whatever sb held before, and sb keeps the appended value and
        // end.
        return sb.append(value).append(end).toString();
    }

    // Writes the list size to the parcel and returns it.
    public static int writeSize(java.util.List list, android.os.Parcel parcel) {
        int size = list.size();
        parcel.writeInt(size);
        return size;
    }
}
