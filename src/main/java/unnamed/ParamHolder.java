package unnamed;

import com.stripe.android.core.ApiConfiguration$State;

import kotlin.jvm.functions.Function1;

/**
 * Holds one ParamSource, fixed at construction; also carries a form field's parameters (read
 * by SuspendTask kind 3) and the callbacks a StateCollector reports to.
 */
public final class ParamHolder {
    public final ParamSource source;
    public boolean inputRequired;
    public PaymentMethodIncentive paymentMethodIncentive;
    public LinkConfig linkConfig;
    public String displayText;
    public boolean disabled;
    public boolean isPlaceholder;
    public boolean isAutofilled;
    public String hint;
    public String header;
    public ApiConfiguration$State uiState;
    public String placeholder;
    public ErrorState errorState;
    public Address visibility;
    public boolean enabled;
    public Theme theme;
    public boolean reverseEnabled;
    public SheetState sheetState;
    public String footerText;
    public boolean darkTheme;
    public ColorScheme colorScheme;
    public Function1 onError;
    public Function1 onUpdate;
    public Function1 onState;

    public ParamHolder(ParamSource source) {
        this.source = source;
    }
}
