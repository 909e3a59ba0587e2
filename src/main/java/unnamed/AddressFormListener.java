package unnamed;

/** Told of an address form's events, such as the values it submits (AddressFormSubmitted). */
public interface AddressFormListener {
    void h(Object event);
}
