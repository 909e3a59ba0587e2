/*
 * Holds the collection state: args fixed at construction, a launcher set from outside, and
 * lastResult. Both result handlers overwrite lastResult, so only the most recent result of either
 * kind survives.
 */
package unnamed;

/**
 * Collects bank account details for a payment: its arguments, the launcher registered while its
 * host is alive (null otherwise), and what the last collection returned.
 */
public final class BankAccountCollector {
    public final CollectorArgs args;
    public CollectLauncher launcher;
    public Object lastResult;

    public BankAccountCollector(CollectorArgs args) {
        this.args = args;
    }

    public final void handleInstantDebitsResult(Object result) {
        lastResult = result;
    }

    public final void handleCollectBankAccountResult(Object result) {
        lastResult = result;
    }
}
