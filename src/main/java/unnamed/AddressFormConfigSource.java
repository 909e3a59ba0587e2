package unnamed;

/** The source of an address form's configuration (e); null when none was given. */
public class AddressFormConfigSource {
    public final AddressFormConfiguration configuration;

    public AddressFormConfigSource(AddressFormConfiguration configuration) {
        this.configuration = configuration;
    }

    public final AddressFormConfiguration e() {
        return this.configuration;
    }
}
