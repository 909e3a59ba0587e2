/*
 * Gives an item a count that callers read through getCount.
 */
package unnamed;

public interface CountedItem extends CountProvider {
    int getCount();
}
