/*
 * Enumerates CVC check outcomes, each paired with its upper-case API code.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The result of a card's CVC check; code is the API's word.
 */
public enum CvcCheck {
    Fail("FAIL"),
    Pass("PASS"),
    Unavailable("UNAVAILABLE"),
    Unchecked("UNCHECKED"),
    Unknown("UNKNOWN");

    /**
     * A fixed-size list over the array from values(), in declaration order.
     */
    public static final List<CvcCheck> ENTRIES = Arrays.asList(values());

    public final String code;

    CvcCheck(String code) {
        this.code = code;
    }
}
