package unnamed;

// SKELETON
public class fg4 {
}
