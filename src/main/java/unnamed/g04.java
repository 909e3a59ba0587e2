package unnamed;

// SKELETON
public class g04 {
}
