/*
 * Lets callers read a string from any implementer without knowing its type.
 */
package unnamed;

public interface StringValueProvider {
    /**
     * Its only member is this string accessor.
     */
    String getValue();
}
