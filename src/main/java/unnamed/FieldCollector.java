/*
 * A mutable collector passed through form rendering. Renderers append elements to the three lists
 * and specs to the ordered set, and they set the billing settings.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

// What a form renderer collects for its form: elements before and after the specs, the specs
// (minus excluded ones), and the billing part's settings.
public final class FieldCollector {
    public final Request request;
    public final boolean addressAllowed;
    public final List headerElements = new ArrayList();
    public final List bodyElements = new ArrayList();
    public final List footerElements = new ArrayList();
    /**
     * Linked sets keep insertion order and drop duplicates, so a spec added twice is kept once, in
     * first-added order.
     */
    public final LinkedHashSet specs = new LinkedHashSet();
    public final Set excludedSpecs = new LinkedHashSet();
    public final Set countries = new LinkedHashSet();
    /**
     * billingRequired starts false and linkHolder starts null until a renderer sets them.
     */
    public boolean billingRequired;
    public LinkHolder linkHolder;

    public FieldCollector(Request request, boolean addressAllowed) {
        this.request = request;
        this.addressAllowed = addressAllowed;
    }
}
