package unnamed;

/** Colours and shape of the sheet the connection banner sits in. */
public final class SheetLayoutInfo {
    public final long scrimColor;
    public final long sheetBackgroundColor;
    public final SheetShape sheetShape;

    public SheetLayoutInfo(long scrimColor, long sheetBackgroundColor, SheetShape sheetShape) {
        this.scrimColor = scrimColor;
        this.sheetBackgroundColor = sheetBackgroundColor;
        this.sheetShape = sheetShape;
    }
}
