/*
 * Pairs the values passed to an update with the map that resulted.
 */
package unnamed;

import java.util.Map;

/** One update of a form's raw values: the values given and the merged result. */
public final class ParamUpdate {
    public final Map given;
    public final Map merged;

    public ParamUpdate(Map given, Map merged) {
        this.given = given;
        this.merged = merged;
    }
}
