package unnamed;

// SKELETON
public class IndexedLambda {
}
