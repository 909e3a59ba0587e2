/*
 * Captures drawTextField's arguments from when the group ran. Each invoke replays them unchanged
 * with the composer it is given, ignores its second argument, and returns the unit value. This
 * lets the group be redrawn without the caller supplying the phase, colors, focus or border again.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

// Re-runs PaymentStrategy.drawTextField with its arguments when its group is invalidated.
public final class TextFieldRestartLambda implements BinaryOperation {
    public final PaymentStrategy owner;
    public final TextFieldPhase phase;
    public final long leadingIconColor;
    public final long trailingIconColor;
    public final PhaseMapping mutedTextColor;
    public final boolean isFocused;
    public final TextFieldDecorator borderParams;
    public final int changed;
    public final int kind;

    public TextFieldRestartLambda(PaymentStrategy owner, TextFieldPhase phase, long leadingIconColor, long trailingIconColor, PhaseMapping mutedTextColor, boolean isFocused, TextFieldDecorator borderParams, int changed, int kind) {
        this.owner = owner;
        this.phase = phase;
        this.leadingIconColor = leadingIconColor;
        this.trailingIconColor = trailingIconColor;
        this.mutedTextColor = mutedTextColor;
        this.isFocused = isFocused;
        this.borderParams = borderParams;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // changed | 1 sets bit 0 on each replay, while the stored changed value stays as captured,
        // so every replay passes the same flags.
        this.owner.drawTextField(this.phase, this.leadingIconColor, this.trailingIconColor, this.mutedTextColor, this.isFocused, this.borderParams, (UiComposer) composer, this.changed | 1);
        return UnitValue.INSTANCE;
    }
}
