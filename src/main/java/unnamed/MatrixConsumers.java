/*
 * Holds a shared Kotlin function that takes a matrix and returns the unit value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Consumers of a transform matrix. */
public final class MatrixConsumers {
    // leaves the matrix as it is
    public static final Function1 NO_OP = matrix -> UnitValue.INSTANCE;

    private MatrixConsumers() {
    }
}
