/*
 * Holds one shared zero-length int array, which is created when the class is initialized.
 */
package unnamed;

public abstract class EmptyIntArrays {
    public static final int[] emptyIntArray;

    static {
        new IntArrayInit(0);
        emptyIntArray = new int[0];
    }
}
