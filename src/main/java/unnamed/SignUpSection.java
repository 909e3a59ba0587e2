/*
 * Composes the sign-up section from screen state: invoke works out the flags that make fields
 * editable and visible, then passes them with the modifier and the state to Components.show.
 */
package unnamed;

/** The sign-up form (kind 28): the email field, then the phone and name fields once the email is in. */
public final class SignUpSection implements BinaryOperation {
    public final SignUpScreenState state;
    public final ModifierState modifier;
    public final PaymentSheetHost host;
    public final int kind;

    public SignUpSection(SignUpScreenState state, ModifierState modifier, PaymentSheetHost host, int kind) {
        this.state = state;
        this.modifier = modifier;
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        // Any state past the primary field, VerifyingEmail included, counts as showing the
        // remaining fields; the email field stays editable only while editing is allowed and no
        // submit is in progress.
        boolean remaining = state.signUpState != SignUpState.InputtingPrimaryField;
        // The name field shows only when the merchant asks for it.
        Components.show(c, -1596536001, new Object[]{modifier.modifier, state.canEditEmail && !state.isSubmitting, remaining,
                remaining && state.requiresNameCollection, state.signUpState});
        return UnitValue.INSTANCE;
    }
}
