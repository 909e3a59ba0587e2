/*
 * Non-final and empty, so subclasses can extend it freely.
 */
package unnamed;

public class if7 {
}
