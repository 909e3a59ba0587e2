/*
 * Supplies the address form details for Canada: a province label resource and a list of thirteen
 * province and territory codes paired with names. Both are fixed in the constructor and returned
 * by the MapFlattener overrides. Equality, hash and text all use these same two fields, so any two
 * instances compare equal.
 */
package unnamed;

import com.zenleria.vpn_connect_world.website.R;

import java.util.List;

public final class CanadaAddressSpec extends MapFlattener {
    public final int label;
    public final List administrativeAreas;

    public CanadaAddressSpec() {
        super();
        this.label = R.string.stripe_address_label_province;
        // Each entry pairs a two-letter code with its display name, in alphabetical order of the
        // full name, which is why NT comes before NS.
        this.administrativeAreas = ArrayConversions.toList(new KeyValue[]{new KeyValue("AB", "Alberta"), new KeyValue("BC", "British Columbia"), new KeyValue("MB", "Manitoba"), new KeyValue("NB", "New Brunswick"), new KeyValue("NL", "Newfoundland and Labrador"), new KeyValue("NT", "Northwest Territories"), new KeyValue("NS", "Nova Scotia"), new KeyValue("NU", "Nunavut"), new KeyValue("ON", "Ontario"), new KeyValue("PE", "Prince Edward Island"), new KeyValue("QC", "Quebec"), new KeyValue("SK", "Saskatchewan"), new KeyValue("YT", "Yukon")});
    }

    @Override // unnamed.MapFlattener
    public List getAdministrativeAreas() {
        return this.administrativeAreas;
    }

    @Override // unnamed.MapFlattener
    public int getLabel() {
        return this.label;
    }

    public String toString() {
        return "Canada(label=" + this.label + ", administrativeAreas=" + this.administrativeAreas + ")";
    }

    @Override // unnamed.MapFlattener
    public int hashCode() {
        // Label hash times 31 plus the list hash, built from the same two fields that equals
        // compares, so equal instances hash alike.
        return (Integer.hashCode(this.label) * 31) + this.administrativeAreas.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CanadaAddressSpec)) {
            return false;
        }
        if (this.label != ((CanadaAddressSpec) other).label) {
            return false;
        }
        return Equality.areEqual(this.administrativeAreas, ((CanadaAddressSpec) other).administrativeAreas);
    }
}
