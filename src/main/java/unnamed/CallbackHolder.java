/*
 * A mutable pair; callback is volatile so other threads see replacements.
 */
package unnamed;

/** Holds a replaceable callback, and whether the field it belongs to is required. */
public final class CallbackHolder {
    public volatile ActionCallback callback;
    public boolean required;
}
