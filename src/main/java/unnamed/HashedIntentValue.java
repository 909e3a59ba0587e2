/*
 * Holds one string that is set at construction and never changed.
 */
package unnamed;

public final class HashedIntentValue {
    public final String r;

    public HashedIntentValue(String r) {
        this.r = r;
    }
}
