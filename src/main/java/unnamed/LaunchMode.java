/*
 * A stateless class that exposes a shared INSTANCE for callers to use.
 */
package unnamed;

public final class LaunchMode {
    public static final LaunchMode INSTANCE = new LaunchMode();

}
