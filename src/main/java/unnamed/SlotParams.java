package unnamed;

/** Parameters of a select clause. */
public interface SlotParams {
}
