/*
 * Implementations supply only invoke. create and handle pass all three arguments straight through,
 * and register passes its listener first with the other two as null.
 */
package unnamed;

/** A function of three arguments; the other names are the roles its callers give it. */
public interface TernaryOperation {
    Object invoke(Object first, Object second, Object third);

    default Object create(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }

    default Object handle(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }

    /** hands the listener to the handler as its one argument */
    default Object register(Object listener) {
        return invoke(listener, null, null);
    }
}
