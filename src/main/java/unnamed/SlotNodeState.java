package unnamed;

public interface SlotNodeState {
}
