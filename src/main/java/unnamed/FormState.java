/*
 * An immutable bundle of twenty-one values that a form field is drawn from: flags such as
 * inputRequired, disabled, enabled and reverseEnabled, texts such as hint, header, placeholder and
 * footerText, and the related incentive, link, theme, sheet and colour objects. The constructor
 * only assigns each parameter to the field of the same name, in order, with no validation, so null
 * references pass straight through.
 */
package unnamed;

import com.stripe.android.core.ApiConfiguration$State;

/** The state a payment form field is drawn from. */
public final class FormState {
    public final boolean inputRequired;
    public final PaymentMethodIncentive paymentMethodIncentive;
    public final LinkConfig linkConfig;
    public final Scope scope;
    public final boolean disabled;
    public final boolean isPlaceholder;
    public final boolean isAutofilled;
    public final String hint;
    public final String header;
    public final ApiConfiguration$State uiState;
    public final String placeholder;
    public final ErrorStateImpl errorState;
    public final Address visibility;
    public final String displayText;
    public final Theme theme;
    public final boolean enabled;
    public final boolean reverseEnabled;
    public final SheetState sheetState;
    public final String footerText;
    public final boolean darkTheme;
    public final ColorScheme colorScheme;

    /**
     * All parameters are positional, and several are adjacent booleans or Strings, so a swapped
     * argument compiles without complaint; check callers against this order when adding a field.
     */
    public FormState(boolean inputRequired, PaymentMethodIncentive paymentMethodIncentive, LinkConfig linkConfig, Scope scope,
            boolean disabled, boolean isPlaceholder, boolean isAutofilled, String hint, String header, ApiConfiguration$State uiState,
            String placeholder, ErrorStateImpl errorState, Address visibility, String displayText, Theme theme, boolean enabled,
            boolean reverseEnabled, SheetState sheetState, String footerText, boolean darkTheme, ColorScheme colorScheme) {
        this.inputRequired = inputRequired;
        this.paymentMethodIncentive = paymentMethodIncentive;
        this.linkConfig = linkConfig;
        this.scope = scope;
        this.disabled = disabled;
        this.isPlaceholder = isPlaceholder;
        this.isAutofilled = isAutofilled;
        this.hint = hint;
        this.header = header;
        this.uiState = uiState;
        this.placeholder = placeholder;
        this.errorState = errorState;
        this.visibility = visibility;
        this.displayText = displayText;
        this.theme = theme;
        this.enabled = enabled;
        this.reverseEnabled = reverseEnabled;
        this.sheetState = sheetState;
        this.footerText = footerText;
        this.darkTheme = darkTheme;
        this.colorScheme = colorScheme;
    }
}
