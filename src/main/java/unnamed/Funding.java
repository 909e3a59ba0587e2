/*
 * Maps each funding kind to the string the API uses. ENTRIES lists the constants in declaration
 * order as a fixed-size list.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * How a card is funded; code is the API's word, Unknown anything else.
 */
public enum Funding {
    Credit("CREDIT"),
    Debit("DEBIT"),
    Prepaid("PREPAID"),
    Unknown("UNKNOWN");

    public static final Object Companion = new Object();
    public static final List<Funding> ENTRIES = Arrays.asList(values());

    public final String code;

    Funding(String code) {
        this.code = code;
    }
}
