package unnamed;

// SKELETON
public class p03 {
}
