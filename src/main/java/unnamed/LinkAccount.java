/*
 * One immutable field, set by the constructor with no checks.
 */
package unnamed;

/** A signed-in Link account. */
public final class LinkAccount {
    public final String email;

    public LinkAccount(String email) {
        this.email = email;
    }
}
