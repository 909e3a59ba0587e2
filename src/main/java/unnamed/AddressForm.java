package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

/**
 * An address form: one field (AddressFormField) per part of the address, filled from the given values. Its
 * section (k) leads back to the form (r), whose entries (o) list each field's entry (a).
 */
public final class AddressForm {
    private static final ContentSource[] OPTIONAL = {ContentSource.LINE2, ContentSource.STATE, ContentSource.PHONE};
    private static final ContentSource[] FIELDS = {ContentSource.NAME, ContentSource.LINE1, ContentSource.LINE2, ContentSource.CITY,
        ContentSource.STATE, ContentSource.POSTAL_CODE, ContentSource.COUNTRY, ContentSource.PHONE};

    public final List fields = new ArrayList();
    public final Section section = new Section();
    public final Entries o = new Entries();

    public AddressForm(Map values) {
        for (ContentSource id : FIELDS) {
            this.fields.add(new AddressFormField(id, (String) values.get(id), !java.util.Arrays.asList(OPTIONAL).contains(id)));
        }
    }

    public final Section k() {
        return this.section;
    }

    /** The form's one section; r is the form it belongs to. */
    public final class Section {
        public final AddressForm r = AddressForm.this;
    }

    /** The form's entries: a lists (identifier, entry) pairs in field order. */
    public final class Entries {
        public final List a() {
            List pairs = new ArrayList();
            for (Object field : fields) {
                pairs.add(new Pair(((AddressFormField) field).identifier, ((AddressFormField) field).entry()));
            }
            return pairs;
        }
    }
}
