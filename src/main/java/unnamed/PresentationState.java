/*
 * Immutable pair of screen arguments and a presentation, compared by value; equals and hashCode
 * dereference both fields, so a null field throws NullPointerException there.
 */
package unnamed;

public final class PresentationState {
    public final Arguments args;
    public final ScreenPresentation presentation;

    public PresentationState(Arguments args, ScreenPresentation presentation) {
        this.args = args;
        this.presentation = presentation;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PresentationState)) {
            return false;
        }
        PresentationState that = (PresentationState) other;
        return args.equals(that.args) && presentation.equals(that.presentation);
    }

    public final int hashCode() {
        // Standard 31-multiplier combination, e.g. an args hash of 2 and a presentation hash of 5
        // give 2*31+5 = 67.
        return presentation.hashCode() + (args.hashCode() * 31);
    }

    public final String toString() {
        return "State(args=" + args + ", presentation=" + presentation + ")";
    }
}
