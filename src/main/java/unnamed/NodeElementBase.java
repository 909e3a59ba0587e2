package unnamed;

public class NodeElementBase {
}
