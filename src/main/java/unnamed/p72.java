package unnamed;

/**
 * The embedded payment sheet's state when it closes: the selected payment option (u) and
 * whether the customer's saved methods changed (v).
 */
public final class p72 {
    public Object u;
    public boolean v;
}
