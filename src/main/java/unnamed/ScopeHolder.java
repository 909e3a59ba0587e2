/*
 * Abstract ScopeOwner base that takes a non-null ContentSource at construction and returns it
 * unchanged from getScope.
 */
package unnamed;

public abstract class ScopeHolder implements ScopeOwner {

    public final ContentSource scope;

    public ScopeHolder(ContentSource contentSource) {
        contentSource.getClass();
        this.scope = contentSource;
    }

    @Override
    public final ContentSource getScope() {
        return this.scope;
    }
}
