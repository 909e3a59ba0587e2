/*
 * Bundles an appearance with a row style string as two final fields set once in the constructor.
 */
package unnamed;

/** The embedded element's client settings: its appearance and row style. */
public final class ClientSettings {
    public final Appearance appearance;
    public final String rowStyle;

    public ClientSettings(Appearance appearance, String rowStyle) {
        this.appearance = appearance;
        this.rowStyle = rowStyle;
    }
}
