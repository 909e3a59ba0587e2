package unnamed;

/** Told of an address form's events, such as the values it submits (bx). */
public interface AddressFormListener {
    void h(Object event);
}
