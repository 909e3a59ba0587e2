/*
 * One class in several roles, chosen by constructor and kind. A kind-3 method call is read through
 * argument and opt. A kind-27 controller forwards restore and save to a kind-28 registry it
 * creates. A third form collects name=value parts for toString.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Map;

/**
 * Several roles chosen by kind: 3 is a method-channel call (method name and arguments), 27 is a
 * saved-state controller owning its registry (kind 28), and the Object constructor builds a
 * toString helper that lists named values.
 */
public final class IconSource {
    public final int kind;
    public final Object method;
    public final Object arguments;
    public Object savedStateRegistry;
    // kind 28: the state restored from the last bundle, handed back on the next save
    public Bundle restored;
    // toString helper: the owner and its "name=value" parts
    public ArrayList<String> parts;

    public IconSource(int kind, Object method, Object arguments) {
        this.kind = kind;
        this.method = method;
        this.arguments = arguments;
    }

    public IconSource(SavedStateRegistrySetup setup, int kind) {
        this(kind, setup, null);
        // The registry holds setup as its method, and its restored bundle is the one that kind 27
        // reads and writes.
        this.savedStateRegistry = new IconSource(28, setup, null);
    }

    public IconSource(Object owner) {
        this(0, owner, null);
        this.parts = new ArrayList<>();
    }

    /**
     * The argument under key, or null when the arguments are not a map.
     */
    public Object argument(String key) {
        // Non-map arguments, including null, give null, as does a key missing from a map.
        if (arguments instanceof Map) {
            return ((Map) arguments).get(key);
        }
        return null;
    }

    public void restoreState(Bundle bundle) {
        IconSource registry = kind == 27 ? (IconSource) savedStateRegistry : this;
        // The bundle is copied, so keys the caller adds or removes later do not reach the stored
        // state. Passing null clears it.
        registry.restored = bundle != null ? new Bundle(bundle) : null;
    }

    // Saves the registry's state into out.
    public void O(Bundle out) {
        IconSource registry = kind == 27 ? (IconSource) savedStateRegistry : this;
        // Nothing is written before a restore has happened. The saved state is exactly what was
        // last restored, merged into out with putAll.
        if (registry.restored != null) {
            out.putAll(registry.restored);
        }
    }

    public IconSource add(Object value, String name) {
        // Throws NullPointerException unless the object was built by the Object constructor, since
        // only that constructor creates parts.
        parts.add(name + "=" + value);
        return this;
    }

    @Override
    public String toString() {
        if (parts != null) {
            // Uses the owner's simple class name, so an owner of class Foo with parts a=1 and b=2
            // prints Foo{a=1, b=2}.
            return method.getClass().getSimpleName() + "{" + String.join(", ", parts) + "}";
        }
        return kind == 3 ? "MethodCall{" + method + "}" : super.toString();
    }

    public Object opt(String key) {
        return argument(key);
    }
}
