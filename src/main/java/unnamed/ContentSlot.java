package unnamed;

public final class ContentSlot {
}
