package unnamed;

public final class SheetHost {
}
