package unnamed;

// SKELETON
public class rm3 {
}
