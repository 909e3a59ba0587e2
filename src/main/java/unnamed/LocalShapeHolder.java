package unnamed;

/** The shapes provided to a composition; shape is the sheet shape. */
public final class LocalShapeHolder {
    public final SheetShape shape;

    public LocalShapeHolder(SheetShape shape) {
        this.shape = shape;
    }
}
