package unnamed;

/** A group of form elements, as its section composable shows it. */
public interface GroupSpec {
}
