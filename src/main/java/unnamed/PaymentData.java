/*
 * Interface that exposes the content currently shown.
 */
package unnamed;

/** The scope of a content change: the content being shown. */
public interface PaymentData {
    Object current();
}
