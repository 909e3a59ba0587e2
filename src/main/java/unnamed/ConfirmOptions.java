/*
 * An immutable holder of one status string set at construction.
 */
package unnamed;

/**
 * Options of a payment confirmation: the status to report for it (null: the intent's own).
 */
public final class ConfirmOptions {
    public final String status;

    public ConfirmOptions(String status) {
        this.status = status;
    }
}
