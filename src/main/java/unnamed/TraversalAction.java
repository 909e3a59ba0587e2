package unnamed;

public class TraversalAction {
}
