/*
 * Wraps the string value of the option a user picked on a screen.
 */
package unnamed;

/** The option the user picked on a screen: its value (a payment method id or code). */
public final class SelectedOption {
    public final String value;

    public SelectedOption(String value) {
        this.value = value;
    }
}
