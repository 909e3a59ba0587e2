/*
 * Abstract subtype of PayloadBase that adds no members of its own.
 */
package unnamed;

public abstract class AbstractPayload extends PayloadBase {
}
