package unnamed;

// SKELETON
public class ku4 {
}
