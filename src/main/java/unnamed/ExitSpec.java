/*
 * Immutable pair; kind is a plain int whose values are chosen by callers.
 */
package unnamed;

// How content leaves: its fade-out spec and the kind of exit.
public final class ExitSpec {
    public final FiniteSpec fade;
    public final int kind;

    public ExitSpec(FiniteSpec fade, int kind) {
        this.fade = fade;
        this.kind = kind;
    }
}
