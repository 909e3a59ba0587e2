package unnamed;

public final class SheetContainers {
}
