/*
 * Value holder for a list of payment details whose equality, hash and string form all delegate to
 * that list, so two states are equal exactly when their lists are equal element by element.
 */
package unnamed;

import java.util.ArrayList;

public final class ConsumerState {
    public final ArrayList paymentDetails;

    public ConsumerState(ArrayList list) {
        this.paymentDetails = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsumerState)) {
            return false;
        }
        if (this.paymentDetails.equals(((ConsumerState) obj).paymentDetails)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.paymentDetails.hashCode();
    }

    public final String toString() {
        return "ConsumerState(paymentDetails=" + this.paymentDetails + ")";
    }
}
