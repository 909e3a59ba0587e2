package unnamed;

// SKELETON
public class dj2 {
}
