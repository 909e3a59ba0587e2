package unnamed;

/** Something the user can select as the way to pay. */
public interface SelectableOption {
}
