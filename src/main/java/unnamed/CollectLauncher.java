/*
 * Holds a result launcher together with the account id and SDK flavor it launches for; two
 * constructors accept the id and the flavor in either order.
 */
package unnamed;

/**
 * Starts bank account collection through its registered result launcher.
 */
public final class CollectLauncher {
    public final ResultLauncher launcher;
    public final String accountId;
    public final SdkFlavor flavor;

    public CollectLauncher(ResultLauncher launcher, SdkFlavor flavor, String accountId) {
        this.launcher = launcher;
        this.flavor = flavor;
        this.accountId = accountId;
    }

    public CollectLauncher(ResultLauncher launcher, String accountId, SdkFlavor flavor) {
        // Delegates to the other constructor, so both argument orders set the same three fields.
        this(launcher, flavor, accountId);
    }
}
