/*
 * Describes a form field key and how keys compare. The billing constants use the name, flag and
 * destination constructor with flag false and number 0, while the (number, name) constructor marks
 * keys with ParamDestination.Params. Equality and hashing cover all four fields, so two keys with
 * the same name but a different destination or number are distinct.
 */
package unnamed;

import java.util.Objects;

// A form field key: its name, whether it is a required (flagged) field, and where its value goes.
public final class Key {
    public static final Companion Companion = new Companion();
    /**
     * Names follow bracketed form-parameter paths; every constant here is an unflagged billing
     * field.
     */
    public static final Key NAME = new Key("billing_details[name]", false, ParamDestination.Billing);
    public static final Key EMAIL = new Key("billing_details[email]", false, ParamDestination.Billing);
    public static final Key PHONE = new Key("billing_details[phone]", false, ParamDestination.Billing);
    public static final Key LINE1 = new Key("billing_details[address][line1]", false, ParamDestination.Billing);
    public static final Key LINE2 = new Key("billing_details[address][line2]", false, ParamDestination.Billing);
    public static final Key CITY = new Key("billing_details[address][city]", false, ParamDestination.Billing);
    public static final Key STATE = new Key("billing_details[address][state]", false, ParamDestination.Billing);
    public static final Key COUNTRY = new Key("billing_details[address][country]", false, ParamDestination.Billing);
    public static final Key POSTAL_CODE = new Key("billing_details[address][postal_code]", false, ParamDestination.Billing);

    public final String name;
    public final boolean flag;
    public final ParamDestination source;
    /**
     * 0 for the name, flag and destination constructor; only the numeric constructor sets it.
     */
    public final long number;

    public Key(String name, boolean flag, ParamDestination source) {
        this.name = name;
        this.flag = flag;
        this.source = source;
        this.number = 0L;
    }

    // A key made of a number and an id (a view-model key).
    public Key(long number, String name) {
        this.name = name;
        this.flag = false;
        this.source = ParamDestination.Params;
        this.number = number;
    }

    public static final class Companion {
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Key)) {
            return false;
        }
        Key key = (Key) other;
        return Objects.equals(this.name, key.name) && this.flag == key.flag && this.source == key.source && this.number == key.number;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal keys share a hash.
        return Objects.hash(this.name, this.flag, this.source, this.number);
    }

    @Override
    public final String toString() {
        // Prints only the name, e.g. billing_details[address][city], without flag, destination or
        // number.
        return this.name;
    }
}
