/*
 * An immutable value holding the instant-debits flag, the account id and the flavor, each set once
 * by the constructor.
 */
package unnamed;

/**
 * How bank account details are collected: for instant debits or not, for which account, and
 * with which SDK flavor.
 */
public final class CollectorArgs {
    public final boolean instantDebits;
    public final String accountId;
    public final SdkFlavor flavor;

    public CollectorArgs(boolean instantDebits, String accountId, SdkFlavor flavor) {
        this.instantDebits = instantDebits;
        this.accountId = accountId;
        this.flavor = flavor;
    }
}
