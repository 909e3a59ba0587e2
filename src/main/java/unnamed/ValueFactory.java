/*
 * Declares a single method, fail, which returns an Object.
 */
package unnamed;

// A companion value factory; fail() reports that it has no value to give.
public interface ValueFactory {
    Object fail();
}
