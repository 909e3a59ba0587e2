/*
 * An immutable key and account pair. The static volatile instance makes the latest configuration
 * set visible to all threads at once.
 */
package unnamed;

/**
 * The payment configuration in force: the publishable key and the connected account (null when
 * none). instance is the configuration last set or loaded.
 */
public final class PublishableKeyConfig {
    public static volatile PublishableKeyConfig instance;

    public final String publishableKey;
    public final String accountId;

    public PublishableKeyConfig(String publishableKey, String accountId) {
        this.publishableKey = publishableKey;
        this.accountId = accountId;
    }
}
