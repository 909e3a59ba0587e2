/*
 * Wraps a Matcher that has just found a match in its input, and exposes the match range, the list
 * of groups and the next match.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

public final class MatcherMatchResult implements PatternMatch {
    public final Matcher matcher;
    public final CharSequence input;
    public final MatchGroups groups;
    public GroupList groupList;

    public MatcherMatchResult(Matcher matcher, CharSequence charSequence) {
        charSequence.getClass();
        this.matcher = matcher;
        this.input = charSequence;
        this.groups = new MatchGroups(0, this);
    }

    public final List getGroups() {
        // The group list is built on first request and reused after that.
        if (this.groupList == null) {
            this.groupList = new GroupList(this);
        }
        GroupList groupList = this.groupList;
        groupList.getClass();
        return groupList;
    }

    public final TextRange getRange() {
        return new TextRange(this.matcher.start(), this.matcher.end());
    }

    public final MatcherMatchResult next() {
        // After an empty match the search starts one character later, so the same empty match is
        // not found again; for example, an empty match at 3 searches from 4.
        int end = (this.matcher.end() == this.matcher.start() ? 1 : 0) + this.matcher.end();
        // A start beyond the input length leaves nothing to search, so the result is null.
        if (end > this.input.length()) {
            return null;
        }
        // A fresh Matcher is used, so this result keeps its own match state.
        Matcher matcher = this.matcher.pattern().matcher(this.input);
        matcher.getClass();
        if (matcher.find(end)) {
            return new MatcherMatchResult(matcher, this.input);
        }
        return null;
    }
}
