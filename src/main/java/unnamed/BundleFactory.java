/*
 * Declares the compare-and-set and plain-set operations that a FutureState's listener, value and
 * waiter fields need. It also gathers static helpers that share no state with those operations or
 * with each other. One builds a Bundle from key-value pairs, and two append size or padding
 * elements to a modifier. Another reads a node's stored value by key, and the last is a
 * restartable composable for a group of form elements.
 */
package unnamed;

/** Atomic updates of a FutureState's fields. */
public abstract class BundleFactory {
    // Sets listeners to ListenerNode.TOMBSTONE if it is still expected.
    public abstract boolean compareAndSetListeners(FutureState future, ListenerNode expected);

    public abstract boolean compareAndSetValue(FutureState future, Object expected, Object update);

    public abstract boolean compareAndSetWaiters(FutureState future, WaiterNode expected, WaiterNode update);

    public abstract void setNext(WaiterNode waiter, WaiterNode next);

    public abstract void setThread(WaiterNode waiter, Thread thread);

    /** A bundle of the key-value pairs (stripe: the launch extras of an auth screen). */
    public static android.os.Bundle bundleOf(KeyValue[] pairs) {
        android.os.Bundle bundle = new android.os.Bundle();
        // Pairs are applied in array order, so a later pair with a repeated key replaces an
        // earlier one.
        for (KeyValue pair : pairs) {
            String key = (String) pair.first;
            Object value = pair.second;
            // A null value is stored as a null String under its key.
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof android.os.Parcelable) {
                bundle.putParcelable(key, (android.os.Parcelable) value);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof java.io.Serializable) {
                bundle.putSerializable(key, (java.io.Serializable) value);
            } else {
                // Only a value that is none of these types, and so not Serializable, reaches this
                // branch; the message names its class and its key.
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getName() + " for key \"" + key + "\"");
            }
        }
        return bundle;
    }

    /** The modifier followed by the wrap-content size element (start-vpn: NetworkUtils). */
    public static UiModifier wrapContent(UiModifier modifier) {
        // The wrap-content element is chained after everything already in the modifier.
        return UiModifier.chain(modifier, UiModifier.WRAP_CONTENT);
    }

    /** The modifier followed by a padding element (start-vpn: NetworkUtils). */
    public static UiModifier withPadding(UiModifier modifier, ModifierPadding padding) {
        return UiModifier.chain(modifier, padding);
    }

    // The value a node holds under key (its measured bounds under NodeBoundsKeys.a), or null.
    public static MeasuredBounds o(MeasuredBoundsNode node, Object key) {
        // Returns null when the key is absent; a stored value of another type throws
        // ClassCastException.
        return (MeasuredBounds) node.values.get(key);
    }

    // A group of form elements: the group's spec, which sections are shown, and where they come from.
    public static void build(boolean enabled, GroupSpec spec, java.util.Set sections, ContentSource source, Modifier2 modifier,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1180711203);
        // When the composer does not call for execution, the group's content is skipped to its
        // end.
        if (composer.shouldExecute(changed & 1, true)) {
            Components.show(composer, -1180711204, new Object[]{enabled, spec, sections, source, modifier});
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restart = composer.endRestartGroup();
        // A non-null scope gets a lambda holding the same arguments, so the group can run again on
        // its own.
        if (restart != null) {
            restart.updateBlock = new ComposableLambda(enabled, spec, sections, source, modifier, changed, defaults, 0);
        }
    }
}
