package unnamed;

// SKELETON
public class Continuation {
}
