package unnamed;

// SKELETON
public class FieldOwner {
}
