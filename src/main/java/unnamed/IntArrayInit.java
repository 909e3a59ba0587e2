/*
 * Allocates the array once at construction; a negative length throws NegativeArraySizeException.
 */
package unnamed;

/** Builds an int array of the given length, every slot zero. */
public final class IntArrayInit {
    public final int[] array;

    public IntArrayInit(int length) {
        this.array = new int[length];
    }
}
