package unnamed;

/** The owner of a layout tree, as attached nodes see it. */
public interface ViewNode {
}
