package unnamed;

public class LayoutIdNode {
}
