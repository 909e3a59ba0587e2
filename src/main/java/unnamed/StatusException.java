/*
 * Checked exception that keeps the failing Status; its message joins the status code and the
 * message text.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/** A failed call to a Play services API, with the status it failed with. */
public final class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        // For example, code 8 with message "x" gives "8: x"; a null message prints as "null".
        super(status.getStatusCode() + ": " + status.getStatusMessage());
        this.status = status;
    }
}
