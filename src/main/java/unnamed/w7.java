package unnamed;

/** The source of an address form's configuration (e); null when none was given. */
public class w7 {
    public final AddressFormConfiguration configuration;

    public w7(AddressFormConfiguration configuration) {
        this.configuration = configuration;
    }

    public final AddressFormConfiguration e() {
        return this.configuration;
    }
}
