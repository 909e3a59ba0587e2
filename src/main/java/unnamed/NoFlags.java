/*
 * Zero constant for calls that take no flags.
 */
package unnamed;

public interface NoFlags {
    int NONE = 0;
}
