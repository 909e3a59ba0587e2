package unnamed;

// SKELETON
public class f34 {
}
