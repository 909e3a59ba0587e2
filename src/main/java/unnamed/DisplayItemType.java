/*
 * Three kinds of display line: a line item, a subtotal or a tax.
 */
package unnamed;

/** The kind of a Google Pay display line. */
public enum DisplayItemType {
    LINE_ITEM,
    SUBTOTAL,
    TAX
}
