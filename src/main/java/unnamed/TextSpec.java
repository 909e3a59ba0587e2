package unnamed;

/** A text field's specification (its label and keyboard), as the field composable shows it. */
public interface TextSpec {
}
