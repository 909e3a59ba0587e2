package unnamed;

/** A writable observable state (a MutableState). */
public interface MutableStateValue extends MutableValue {
}
