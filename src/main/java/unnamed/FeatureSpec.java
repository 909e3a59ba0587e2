package unnamed;

/** A wallet feature's payment method definition (see PaymentMethodDefinition). */
public interface FeatureSpec extends PaymentMethodDefinition {
}
