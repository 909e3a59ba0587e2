package unnamed;

// SKELETON
public class nw3 {
}
