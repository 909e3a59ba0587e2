package unnamed;

/** The object a DelegatingState stands for. */
public interface StateDelegate {
}
