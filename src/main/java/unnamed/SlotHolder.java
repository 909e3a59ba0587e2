package unnamed;

public final class SlotHolder {
}
