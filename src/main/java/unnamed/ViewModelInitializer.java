/*
 * Serves as an initializer function for the view-model factory. Each invoke makes a new
 * EmailVerificationViewModel from the component, holder, dialog flag and three callbacks captured
 * when this object was built.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Makes the email verification view model from the creation extras, with the screen's arguments. */
public final class ViewModelInitializer implements Function1 {
    public final LinkVerificationComponent component;
    public final ViewModelHolder model;
    public final boolean isDialog;
    public final ActionCallback onBack;
    public final ActionCallback onChangeEmail;
    public final Function1 onVerified;

    public ViewModelInitializer(LinkVerificationComponent component, ViewModelHolder model, boolean isDialog, ActionCallback onBack,
            ActionCallback onChangeEmail, Function1 onVerified) {
        this.component = component;
        this.model = model;
        this.isDialog = isDialog;
        this.onBack = onBack;
        this.onChangeEmail = onChangeEmail;
        this.onVerified = onVerified;
    }

    @Override
    public Object invoke(Object extras) {
        // Nothing is cached here. A ViewModelProvider keeps the first instance in its store, so
        // later lookups under the same key return that one and do not call this again.
        return new EmailVerificationViewModel(this.component, this.model, this.isDialog, this.onBack, this.onChangeEmail, this.onVerified);
    }
}
