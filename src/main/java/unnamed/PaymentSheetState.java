/*
 * Two mutable public fields, both null on construction; getConfig returns config as it stands.
 */
package unnamed;

/**
 * The state of a payment sheet: its configuration (null before it is configured) and mode.
 */
public final class PaymentSheetState {
    public PaymentSheetConfig config;
    public PaymentMode mode;

    public PaymentSheetConfig getConfig() {
        return config;
    }
}
