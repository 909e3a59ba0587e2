package unnamed;

public class TreeNode {
}
