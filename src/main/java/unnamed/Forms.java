/*
 * invoke reads the state's errorMessage and resolves it against the composer only when it is
 * present. It passes a one-element array, holding null when there is no error, to Components.show
 * under a fixed key, and always returns UnitValue.INSTANCE.
 */
package unnamed;

/** The sign-up error (kind 1): the state's error message, resolved in the composition's context. */
public final class Forms implements BinaryOperation {
    public final SignUpScreenState state;
    public final int kind;

    public Forms(SignUpScreenState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        ErrorMessage error = state.errorMessage;
        Components.show(c, 512474000, new Object[]{error != null ? Components.resolve(error, c) : null});
        return UnitValue.INSTANCE;
    }
}
