/*
 * Declares one call shape that takes seven untyped arguments and returns an untyped result.
 */
package unnamed;

// A function of seven arguments.
public interface Function7 {
    Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh);
}
