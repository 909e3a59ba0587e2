/*
 * A base class holding the one service client the component hands out.
 */
package unnamed;

/** A dependency-injection component: it holds the service client it hands out. */
public abstract class ComponentBase {
    public ServiceClient client;
}
