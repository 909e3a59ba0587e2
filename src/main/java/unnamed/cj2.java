package unnamed;

// SKELETON
public class cj2 {
}
