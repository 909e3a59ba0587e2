package unnamed;

public class MinimumSizeNode {
}
