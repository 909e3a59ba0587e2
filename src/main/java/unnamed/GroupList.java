/*
 * Exposes a regex match's groups as a read-only List and reads the matcher again on every call.
 */
package unnamed;

import java.util.AbstractList;

/**
 * The groups of a match as a list; a group that did not take part is null.
 */
public final class GroupList extends AbstractList<String> {
    public final MatcherMatchResult match;

    public GroupList(MatcherMatchResult match) {
        this.match = match;
    }

    @Override
    public String get(int index) {
        // Index 0 is the whole match, and later changes to the matcher show up here.
        return match.matcher.group(index);
    }

    @Override
    public int size() {
        return match.matcher.groupCount() + 1;
    }
}
