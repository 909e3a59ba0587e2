package unnamed;

public class SharedBoundsNode {
}
