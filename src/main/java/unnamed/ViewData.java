package unnamed;

/** The data a state-holder node is made with. */
public interface ViewData {
}
