/*
 * Interface that exposes a match's captured groups as a list.
 */
package unnamed;

import java.util.List;

/**
 * One regular-expression match: its groups (0 is the whole match).
 */
public interface PatternMatch {
    List getGroups();
}
