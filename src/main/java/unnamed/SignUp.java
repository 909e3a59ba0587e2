/*
 * A single named screen route whose equality depends only on type: any two SignUp objects are
 * equal, so hashCode is a constant and toString returns a fixed name.
 */
package unnamed;

public final class SignUp extends ScreenRoute {
    public static final SignUp signUp = new SignUp("signUp");

    public SignUp(String console) {
        super(console);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof SignUp) ? false : true;
        }
    }

    public final int hashCode() {
        return -215347297;
    }

    public final String toString() {
        return "SignUp";
    }
}
