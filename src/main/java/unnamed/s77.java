package unnamed;

// SKELETON
public class s77 {
}
