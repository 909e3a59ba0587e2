/*
 * The two places a sheet can open; SheetAction opens SheetBottomBuy.
 */
package unnamed;

// Where the payment sheet opens.
public enum SheetTarget {
    SheetBottomBuy,
    SheetTopWallet
}
