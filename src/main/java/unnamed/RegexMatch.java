/*
 * Wraps a java.util.regex.Matcher as given; no match state is copied.
 */
package unnamed;

/** One match of a pattern in a text. */
public final class RegexMatch {
    public final java.util.regex.Matcher matcher;

    public RegexMatch(java.util.regex.Matcher matcher) {
        this.matcher = matcher;
    }
}
