package unnamed;

import java.util.LinkedHashMap;

/** Address helpers under their shrunk name: M turns an address form's details into field values. */
public final class AddressElementHelpers {
    private AddressElementHelpers() {
    }

    // The details by field identifier, missing parts left out (the checkbox's state is not a
    // field). The configuration does not change the mapping.
    public static LinkedHashMap M(AddressElementDetails details, AddressFormConfiguration configuration) {
        LinkedHashMap values = new LinkedHashMap();
        put(values, ContentSource.NAME, details.n);
        PaymentSheetAddress address = details.o;
        if (address != null) {
            put(values, ContentSource.LINE1, address.p);
            put(values, ContentSource.LINE2, address.q);
            put(values, ContentSource.CITY, address.n);
            put(values, ContentSource.STATE, address.s);
            put(values, ContentSource.POSTAL_CODE, address.r);
            put(values, ContentSource.COUNTRY, address.o);
        }
        put(values, ContentSource.PHONE, details.p);
        return values;
    }

    private static void put(LinkedHashMap values, ContentSource key, String value) {
        if (value != null) {
            values.put(key, value);
        }
    }

    // materializeModifier: the modifier as the node takes it.
    public static BaseModifier C(AbstractComposer composer, BaseModifier modifier) {
        return Merger.materialize(composer, modifier);
    }
}
