/*
 * Holds one constant integer array, ATTR_IDS, in a fixed order.
 */
package unnamed;

public abstract class StyleableAttrs {

    public static final int[] ATTR_IDS = {16842948, 16842987, 16842993, 2130903600, 2130903601, 2130903602, 2130903603,
            2130903604, 2130903800, 2130904149, 2130904225, 2130904246};
}
