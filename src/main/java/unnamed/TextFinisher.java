/*
 * Ends a toString builder by appending a boolean and a closing string, then returns the finished
 * text.
 */
package unnamed;

/** Closes a toString builder. */
public final class TextFinisher {
    private TextFinisher() {
    }

    /**
     * The builder is changed in place, so anything appended to it later follows the closing
     * string.
     */
    public static String appendFlagAndBuild(StringBuilder sb, boolean value, String end) {
        return sb.append(value).append(end).toString();
    }
}
