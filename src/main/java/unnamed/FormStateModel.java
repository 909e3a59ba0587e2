package unnamed;

/** The state of a payment method's form, as the payment sheet row shows it. */
public interface FormStateModel {
}
