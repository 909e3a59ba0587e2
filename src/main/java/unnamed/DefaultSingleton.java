/*
 * A stateless singleton state: every instance compares equal to every other and shares the class
 * hash.
 */
package unnamed;

public final class DefaultSingleton extends BaseState {
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();

    @Override
    public final boolean equals(Object object) {
        return object instanceof DefaultSingleton;
    }

    @Override
    public final int hashCode() {
        return DefaultSingleton.class.hashCode();
    }
}
