/*
 * Stores the arguments of one EmailVerificationScreen call so it can be run again later.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Re-runs EmailVerificationScreen with the arguments it was called with (its recompose block; kind 0 finished, 1 shown). */
public final class EmailVerificationScreenBlock implements BinaryOperation {
    public final Modifier2 modifier;
    public final ViewModelHolder model;
    public final ActionCallback onBack;
    public final ActionCallback onChangeEmail;
    public final Function1 onVerified;
    /**
     * Holds the flags of the original call, before the low bit is added.
     */
    public final int changed;
    public final int kind;

    public EmailVerificationScreenBlock(Modifier2 modifier, ViewModelHolder model, ActionCallback onBack, ActionCallback onChangeEmail,
            Function1 onVerified, int changed, int kind) {
        this.modifier = modifier;
        this.model = model;
        this.onBack = onBack;
        this.onChangeEmail = onChangeEmail;
        this.onVerified = onVerified;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // Runs the screen again with the stored flags' low bit set, so 0 becomes 1, for example.
        // Neither the kind field nor the changedFlags argument is used here.
        BaseFormRenderer.EmailVerificationScreen(this.modifier, this.model, this.onBack, this.onChangeEmail, this.onVerified, (AbstractComposer) composer, this.changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
