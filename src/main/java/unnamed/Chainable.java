/*
 * Single-method interface whose next() returns another Chainable, linking implementations.
 */
package unnamed;

public interface Chainable {
   Chainable next();
}
