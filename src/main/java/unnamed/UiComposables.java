/*
 * Each function follows one restart-group pattern: start the group, show its arguments through
 * Components.show if the composer says to execute, otherwise skip to the group's end. It then ends
 * the group and, when a restart scope comes back, stores in it an object holding every argument so
 * the composable can run again by itself. signup does the same through AbstractComposer's Y, O, R
 * and r calls and stores into restart.d. header, spacer and label open no group and always show
 * their values.
 */
package unnamed;

import com.stripe.android.model.LinkBrand;

import kotlin.jvm.functions.Function1;

/**
 * Composables of the text field, Link and view-state screens. Each keeps what it shows in its
 * group's slot and registers its restart block (the lambda that calls it again).
 */
public final class UiComposables {
    private UiComposables() {
    }

    // A text field: its value and look; the decoration content is composed around it.
    public static void textField(TextFieldValue value, Function1 onValueChange, Modifier2 modifier, TextStyleConfig textStyle,
            FieldOptions options, Function1 onLayout, LayoutContext layoutContext, FieldTransform transform, boolean enabled,
            int width, int height, FieldShape shape, FieldColors colors, boolean isLoading, ComposableContent content,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1040468301);
        // Only bit 1 of changed is passed as the parameters-changed flag; when the composer
        // declines, skipToGroupEnd moves past the group and nothing is shown.
        if (composer.shouldExecute(changed & 1, true)) {
            Components.show(composer, -1040468302, new Object[]{value, modifier, textStyle, options, transform, enabled, width,
                    height, shape, colors, isLoading});
            // A null content composes only the field itself, with no decoration around it.
            if (content != null) {
                ContentFrame.compose(content, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing can restart this group, so no block is stored.
        RestartScope restart = composer.endRestartGroup();
        if (restart != null) {
            // The block captures every argument, including onValueChange, onLayout and
            // layoutContext, which are not shown, so a restart repeats this exact call.
            restart.updateBlock = new ComposeInvoker(value, onValueChange, modifier, textStyle, options, onLayout, layoutContext,
                    transform, enabled, width, height, shape, colors, isLoading, content, changed, defaults);
        }
    }

    // The Link brand with its text: mode 0 as a label, 1 inline in a line of text.
    public static void linkBrand(String text, LinkBrand brand, Composer composer, int changed, int mode) {
        // The mode picks one of two group keys, so the label and inline forms are kept as
        // different groups.
        composer.startRestartGroup(mode == 0 ? -1040468303 : -1040468304);
        if (composer.shouldExecute(changed & 1, true)) {
            Components.show(composer, -1040468305, new Object[]{text, brand, mode});
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new LinkBrandLauncher(text, brand, changed, mode);
        }
    }

    // The Link sign-up form: the store's state with the name, email, phone, address and password fields.
    public static void signup(SignupStore store, LinkBrand brand, BillingDetailsState billingDetails, SignupConfig config,
            Function1 onSelectRequested, Function1 onFieldChanged, Function1 onLoad, ValueProvider nameState,
            ValueProvider emailState, ValueProvider phoneState, ValueProvider addressState, Function1 onSubmit,
            Function1 onCancel, Function1 onDismiss, ValueProvider passwordState, Function1 onCountryChanged,
            Function1 onPhoneChanged, AbstractComposer composer, int changed, int changed2) {
        composer.Y(-1040468306);
        if (composer.O(changed & 1, true)) {
            // The five state providers are read now and their current values shown, while the
            // providers themselves go into the restart block so a restart reads them again.
            Components.show(composer, -1040468307, new Object[]{store, brand, billingDetails, config, nameState.get(),
                    emailState.get(), phoneState.get(), addressState.get(), passwordState.get()});
        } else {
            composer.R();
        }
        RecomposeScopeImpl restart = composer.r();
        if (restart != null) {
            restart.d = new LinkSignupContent(store, brand, billingDetails, config, onSelectRequested, onFieldChanged, onLoad,
                    nameState, emailState, phoneState, addressState, onSubmit, onCancel, onDismiss, passwordState,
                    onCountryChanged, onPhoneChanged, changed, changed2);
        }
    }

    // A view state's header: its title and subtitle.
    public static void header(ViewState viewState, Modifier2 modifier, UiComposer composer, int changed) {
        // Both state values are read on every call, since there is no group that could be skipped.
        Components.show(composer, -1040468308, new Object[]{viewState.titleState.getValue(), viewState.subtitleState.getValue(), modifier});
    }

    // A blank space of the given height (dp).
    public static void spacer(float height, UiComposer composer, int changed, int defaults) {
        Components.show(composer, -1040468309, new Object[]{height});
    }

    // A field's label text (disabled: drawn in the disabled colour).
    public static void label(int changed, int defaults, UiComposer composer, Modifier2 modifier, String text, boolean disabled) {
        Components.show(composer, -1040468310, new Object[]{modifier, text, disabled});
    }

    // A row of two actions over the callbacks: first and second run on a tap while enabled.
    public static void callbackRow(CallbackHolder callbacks, Modifier2 modifier, boolean enabled, Supplier first, Supplier second,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1040468311);
        if (composer.shouldExecute(changed & 1, true)) {
            // The wrappers test enabled as captured at this composition, so a disabled row returns
            // the unit value without calling first or second.
            Supplier tapFirst = () -> enabled ? first.get() : UnitValue.INSTANCE;
            Supplier tapSecond = () -> enabled ? second.get() : UnitValue.INSTANCE;
            Components.show(composer, -1040468312, new Object[]{callbacks, modifier, enabled, tapFirst, tapSecond});
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restart = composer.endRestartGroup();
        if (restart != null) {
            // The restart block keeps the raw first and second, not the wrappers, so a restart
            // wraps them again with the enabled value it is given.
            restart.updateBlock = new ComposableLambda(callbacks, modifier, enabled, first, second, changed, defaults);
        }
    }

    // The close icon (the sheet's close drawable).
    public static final Integer closeIcon = com.zenleria.vpn_connect_world.website.R.drawable.stripe_ic_paymentsheet_close;
}
