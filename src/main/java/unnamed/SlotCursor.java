package unnamed;

public interface SlotCursor {
}
