/*
 * An immutable trigger naming one haptic feedback type. Two triggers are equal when they hold the
 * same type reference, and the hash and text form come from that type.
 */
package unnamed;

public final class TriggerHapticFeedback implements HapticTrigger {
    public final HapticFeedbackType type;

    public TriggerHapticFeedback(HapticFeedbackType type) {
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TriggerHapticFeedback)) {
                return false;
            }
            TriggerHapticFeedback triggerHapticFeedback = (TriggerHapticFeedback) obj;
            // Types are compared by reference, not with equals.
            if (this.type != triggerHapticFeedback.type) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The type must be non-null, since its hashCode is called directly.
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "TriggerHapticFeedback(type=" + this.type + ")";
    }
}
