/*
 * A single-method supplier whose a produces the value when called.
 */
package unnamed;

// A value made on request (a()).
public interface OnDemandValue {
    Object a();
}
