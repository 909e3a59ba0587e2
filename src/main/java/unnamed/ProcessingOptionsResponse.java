/*
 * Holds the parsed answer as given: the untyped file locator list and the tag map.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/** The GET PROCESSING OPTIONS answer: the file locator entries and all response tags. */
public final class ProcessingOptionsResponse {
    public final List afl;
    public final Map tags;

    public ProcessingOptionsResponse(List afl, Map tags) {
        this.afl = afl;
        this.tags = tags;
    }
}
