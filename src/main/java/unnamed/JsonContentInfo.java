/*
 * Pairs a value with a flag telling whether a second string matches "application/json"; a null
 * string gives false without calling the matcher.
 */
package unnamed;

public final class JsonContentInfo {
    public final String value;

    public final boolean isJson;

    public JsonContentInfo(final String value, final String s) {
        this.value = value;
        this.isJson = (s != null && TextMatching.matches(s, false, "application/json"));
    }

}
