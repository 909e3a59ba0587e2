/*
 * Holds a card details section's settings as immutable fields. The identifier goes up to FormItem,
 * and every other argument is stored here exactly as passed, with no checks, so null handling
 * rests with whoever reads the fields.
 */
package unnamed;

import java.util.Map;

/**
 * The card details section of a form: its listener, initial values, the session it runs in,
 * whether the name is collected, the card account's state, the wallet action, the brand policy,
 * its field id and scan callback.
 */
public final class CardDetailsSection extends FormItem {
    public final Listener listener;
    public final Map initialValues;
    public final SessionInfo session;
    public final boolean collectName;
    public final Identity state;
    public final WalletAction walletAction;
    public final Policy brandPolicy;
    public final CardCallback callback;

    /**
     * The argument order differs from the field order: identifier sits between brandPolicy and
     * callback.
     */
    public CardDetailsSection(Listener listener, Map initialValues, SessionInfo session, boolean collectName, Identity state,
            WalletAction walletAction, Policy brandPolicy, ContentSource identifier, CardCallback callback) {
        super(identifier);
        this.listener = listener;
        this.initialValues = initialValues;
        this.session = session;
        this.collectName = collectName;
        this.state = state;
        this.walletAction = walletAction;
        this.brandPolicy = brandPolicy;
        this.callback = callback;
    }
}
