/*
 * Holds one static LocalKey, built with a null default value.
 */
package unnamed;

/** The composition local of the tap-to-add card layout holder; none unless provided. */
public final class RenderKt {
    private RenderKt() {
    }

    public static final LocalKey localCardLayoutHolder = new LocalKey((Object) null);
}
