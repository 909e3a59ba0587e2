/*
 * Exposes the capture groups held by the result's matcher, counting group 0 (the whole match) in
 * the size.
 */
package unnamed;

// The groups of a match (kind 0: by index): each group's text and range, null when it did not take part.
public final class MatchGroups {
    public final int kind;
    public final MatcherMatchResult result;

    public MatchGroups(int kind, MatcherMatchResult result) {
        this.kind = kind;
        this.result = result;
    }

    public final int size() {
        // groupCount leaves out the whole match, so one is added: a pattern with two groups gives
        // size 3.
        return this.result.matcher.groupCount() + 1;
    }

    public final KeyValue get(int index) {
        int start = this.result.matcher.start(index);
        // A negative start marks a group that did not take part in the match, such as an unmatched
        // optional group.
        if (start < 0) {
            return null;
        }
        return new KeyValue(this.result.matcher.group(index), new TextRange(start, this.result.matcher.end(index)));
    }
}
