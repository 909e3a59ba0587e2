package unnamed;

import java.util.Map;

/** The event of an address form submitting its values (identifier to text). */
public final class bx {
    public final Map values;

    public bx(Map values) {
        this.values = values;
    }
}
