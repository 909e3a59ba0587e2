/*
 * Turns a JSON response into a list of card ranges by parsing each element of its data array.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

// Parses the card metadata response: its "data" ranges.
public final class MetadataParser {
    public final List parse(JSONObject json) {
        ArrayList ranges = new ArrayList();
        // A missing data key, or one that holds no array, gives an empty list instead of an error.
        JSONArray data = json.optJSONArray("data");
        if (data != null) {
            for (int i = 0; i < data.length(); i++) {
                CardAccountRange range = new PaymentStrategy(9).parseCardRange(data.optJSONObject(i));
                // Elements that give no range are skipped; a new PaymentStrategy(9) is made for
                // every element.
                if (range != null) {
                    ranges.add(range);
                }
            }
        }
        return ranges;
    }
}
