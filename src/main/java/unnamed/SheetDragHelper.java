package unnamed;

public final class SheetDragHelper {
}
