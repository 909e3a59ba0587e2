package unnamed;

/** A text field's layout under its short name: C tells whether it is attached and placed. */
public interface TextFieldLayout {
    boolean C();
}
