/*
 * Appends each error to a CopyOnWriteArrayList, so readers iterate a snapshot while reports go on.
 */
package unnamed;

/** Collects the errors a payment flow reports. */
public final class Reporter {
    public final java.util.List errors = new java.util.concurrent.CopyOnWriteArrayList();

    public void report(Object error) {
        errors.add(error);
    }
}
