/*
 * One factory call that maps an incentive to the header shown for it.
 */
package unnamed;

// Builds a form's header for an incentive.
public interface FormHeaderSource {
    FormHeader createHeader(PaymentMethodIncentive incentive);
}
