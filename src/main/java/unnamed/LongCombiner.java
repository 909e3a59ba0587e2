package unnamed;

// SKELETON
public class LongCombiner {
}
