package unnamed;

/** A wallet feature's payment method definition (see PaymentMethod2). */
public interface FeatureSpec extends PaymentMethod2 {
}
