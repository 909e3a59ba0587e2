package unnamed;

/** A payment method as the payment sheet row shows it. */
public interface PaymentMethodModel {
}
