/*
 * One class serving three uses picked by kind, each touching its own fields. register and release
 * manage current, set edits namesAndValues, and resolve forwards to the launcher. The byte-taking
 * constructor leaves launcher and stateHolder null. The two-object constructor fixes kind at 2 and
 * is the only one that sets launcher.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Merged holder. Kind 28 holds the one pending device preparation as (requestId, Deadline) in
 * current. Kind 1 is a header list whose set replaces every value of a name. Kind 2 (the payment
 * sheet's) pairs the launcher with its state holder; its resolve presents the sheet.
 */
public final class PendingRequests {
    public final int kind;
    public Object current;
    public final Object launcher;
    public final Object stateHolder;
    /**
     * A flat list alternating name and value, so pair k sits at indexes 2k and 2k + 1.
     */
    public final ArrayList<String> namesAndValues = new ArrayList<>();

    public PendingRequests(int kind, byte unused) {
        this.kind = kind;
        this.launcher = null;
        this.stateHolder = null;
    }

    public PendingRequests(Object launcher, Object stateHolder) {
        this.kind = 2;
        this.launcher = launcher;
        this.stateHolder = stateHolder;
    }

    // A newer preparation replaces the pending one.
    public synchronized void register(String requestId, Deadline deadline) {
        // Any earlier entry is dropped, so only the latest registration can later be released.
        current = new KeyValue(requestId, deadline);
    }

    // Forgets the preparation only while it is still the pending one.
    public synchronized void release(String requestId, Deadline deadline) {
        KeyValue pending = (KeyValue) current;
        // The deadline is compared by identity. A release with an equal id but a different
        // Deadline object, as from an older preparation, leaves the newer entry in place.
        if (pending != null && Equality.areEqual(pending.first, requestId) && pending.second == deadline) {
            current = null;
        }
    }

    public PendingRequests set(String name, String value) {
        // Walks pairs from the last one back, so removals never shift pairs still to be visited.
        // The value at i + 1 is removed before the name at i. Example: [Accept, a, accept, b] with
        // set(ACCEPT, " c ") becomes [ACCEPT, c].
        for (int i = namesAndValues.size() - 2; i >= 0; i -= 2) {
            if (namesAndValues.get(i).equalsIgnoreCase(name)) {
                namesAndValues.remove(i + 1);
                namesAndValues.remove(i);
            }
        }
        namesAndValues.add(name);
        // Only the value is trimmed. A null value throws NullPointerException here, after any
        // matching pairs were already removed.
        namesAndValues.add(value.trim());
        return this;
    }

    // Kind 2: the payment intent's client secret and the merchant's configuration.
    public void resolve(String clientSecret, Object configuration) {
        ((PaymentSheetLauncher) launcher).present(clientSecret, (MerchantName) configuration);
    }
}
