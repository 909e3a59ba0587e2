/*
 * An immutable pair of a publishable key and an optional account id, set once at construction.
 */
package unnamed;

/**
 * What a setup listener is started with: the publishable key and, when set, the account it acts
 * for.
 */
public final class SetupConfig {
    public final String publishableKey;
    public final String accountId;

    public SetupConfig(String publishableKey, String accountId) {
        this.publishableKey = publishableKey;
        this.accountId = accountId;
    }
}
