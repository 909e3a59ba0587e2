package unnamed;

// SKELETON
public class BooleanSource {
}
