package unnamed;

// SKELETON
public class ListDiffer {
}
