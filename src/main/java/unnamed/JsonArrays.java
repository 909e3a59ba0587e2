/*
 * Copies a JSONArray into a new ArrayList of strings.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * A JSON array of strings as a list; a missing array is the empty list.
 */
public final class JsonArrays {
    public static List toStringList(JSONArray array) {
        ArrayList<String> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // optString coerces each element to text instead of throwing, so the list always
                // matches the array's length.
                list.add(array.optString(i));
            }
        }
        return list;
    }
}
