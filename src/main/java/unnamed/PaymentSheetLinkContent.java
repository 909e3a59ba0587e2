/*
 * Composable body for the sign-up screen inside a layout scope. It draws a header with the state's
 * brand, a sign-up section in a bordered row, then three surfaces shown by flags: a
 * suggested-email prompt, an error message and processing content. A footer with the processing
 * flag, state, callbacks and launcher follows. Each body is wrapped with a fixed key so the
 * composer can reuse it.
 */
package unnamed;

import com.stripe.android.model.LinkBrand;

import kotlin.jvm.functions.Function1;

public final class PaymentSheetLinkContent implements TernaryOperation {
    public final SignUpScreenState state;
    public final boolean isProcessing;
    public final ActionCallback callbacks;
    public final LinkLauncher linkLauncher;
    public final ModifierState scrollModifier;
    public final PaymentSheetHost formState;
    public final Function1 onAction;
    public final PaymentDetails paymentDetails;
    public final ModifierState contentModifier;

    public PaymentSheetLinkContent(SignUpScreenState state, boolean isProcessing, ActionCallback callbacks, LinkLauncher linkLauncher, ModifierState scrollModifier, PaymentSheetHost formState, Function1 onAction, PaymentDetails paymentDetails, ModifierState contentModifier) {
        this.state = state;
        this.isProcessing = isProcessing;
        this.callbacks = callbacks;
        this.linkLauncher = linkLauncher;
        this.scrollModifier = scrollModifier;
        this.formState = formState;
        this.onAction = onAction;
        this.paymentDetails = paymentDetails;
        this.contentModifier = contentModifier;
    }

    @Override
    public Object invoke(Object scopeX, Object composerObj, Object intObj) {
        LayoutScope scope = (LayoutScope) scopeX;
        Composer composer = (Composer) composerObj;
        int i = (Integer) intObj;

        scope.getClass();

        // When the caller sent no change bits for scope, 4 is added if scope changed and 2 if not.
        if ((i & 6) == 0) {
            i = i | (composer.changed(scope) ? 4 : 2);
        }

        // When shouldExecute returns false, all drawing is skipped.
        if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
            SignUpScreenState signUpScreenState = state;
            LinkBrand linkBrand = signUpScreenState.linkBrand;
            // i & 14 forwards the scope's change bits to each child that takes scope.
            LinkWidgets.Header(scope, linkBrand, composer, i & 14);
            BinaryOperation composableLambda = ComposableLambdas.composableLambda(-1596536181, new SignUpSection(signUpScreenState, scrollModifier, formState, 28), composer);
            ButtonRow.Render(BorderStyle.Bordered, composableLambda, composer, 54, 0);

            Modifiers modifiers = Modifiers.companion;
            // Visible only with a suggested email and while not verifying; an email suggested
            // during VerifyingEmail stays hidden.
            boolean isVisible = signUpScreenState.suggestedEmail != null && state.signUpState != SignUpState.VerifyingEmail;
            Modifier2 size = Sizing.fillMaxSize(modifiers, 1.0f);
            BinaryOperation composableLambda1 = ComposableLambdas.composableLambda(24485352, new ValueChange(12, signUpScreenState, onAction), composer);
            LinkWidgets.Surface(scope, isVisible, size, null, null, null, composableLambda1, composer, i & 14 | 1573248, 28);

            boolean z = isProcessing;
            // While processing, the error surface stays hidden even when errorMessage is set.
            boolean isVisible2 = !z && (signUpScreenState.errorMessage != null);
            Modifier2 size2 = Sizing.fillMaxSize(modifiers, 1.0f);
            BinaryOperation composableLambda2 = ComposableLambdas.composableLambda(512474193, new Forms(signUpScreenState, 1), composer);
            LinkWidgets.Surface(scope, isVisible2, size2, null, null, null, composableLambda2, composer, i & 14 | 1573248, 28);

            BinaryOperation composableLambda3 = ComposableLambdas.composableLambda(1285516144, new SignUpProgressContent(paymentDetails, contentModifier, signUpScreenState, 4), composer);
            // The progress surface is visible exactly when processing.
            LinkWidgets.Surface(scope, z, null, null, null, null, composableLambda3, composer, i & 14 | 1572864, 30);
            LinkWidgets.Footer(z, signUpScreenState, callbacks, linkLauncher, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }


        return UnitValue.INSTANCE;
    }
}
