package unnamed;

/** A payment method shown in the list of saved methods. */
public interface StoredPaymentMethod {
}
