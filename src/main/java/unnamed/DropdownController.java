/*
 * Plain mutable state; setExpanded writes only expanded and leaves dismissed and dismissTime as
 * they are.
 */
package unnamed;

/**
 * State of an exposed dropdown: whether it is open, and when it was last dismissed (so that the
 * tap that dismissed it does not reopen it).
 */
public final class DropdownController {
    public boolean expanded;
    public boolean dismissed;
    /**
     * Starts at Long.MAX_VALUE until a dismissal writes a time.
     */
    public long dismissTime = Long.MAX_VALUE;

    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
