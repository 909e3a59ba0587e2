/*
 * Two fill styles, with Filled as the default and a companion factory.
 */
package unnamed;

public enum FillStyle {
    Filled,
    Outlined;

    public final static ValueFactory FACTORY;
    public static final FillStyle DEFAULT;

    FillStyle() {
    }

    static {
        FACTORY = new CompanionFactory(5);
        DEFAULT = Filled;
    }
}
