/*
 * An empty marker interface; implementers have no methods to provide.
 */
package unnamed;

public interface ConnectionScope {
}
