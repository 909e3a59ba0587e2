package unnamed;

// SKELETON
public class ra2 {
}
