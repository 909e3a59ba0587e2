package unnamed;

public class SlotOperation {
}
