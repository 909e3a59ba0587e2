package unnamed;

public interface ColorSlot {
}
