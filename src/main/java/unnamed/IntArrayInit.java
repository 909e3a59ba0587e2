package unnamed;

// SKELETON
public class IntArrayInit {
}
