package unnamed;

/** The payment a Link screen is opened for. */
public interface LinkPaymentConfig {
}
