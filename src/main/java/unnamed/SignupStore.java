/*
 * Holds the sign-up screen state in one FlowState built from the initial value.
 */
package unnamed;

/** The Link inline sign-up's state holder: the screen state flow the form renders. */
public final class SignupStore {
    public final FlowState state;

    public SignupStore(SignUpScreenState initial) {
        this.state = new FlowState(initial);
    }
}
