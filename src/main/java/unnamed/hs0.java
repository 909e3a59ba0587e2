package unnamed;

// SKELETON
public class hs0 {
}
