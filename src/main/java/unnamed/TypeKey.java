package unnamed;

// SKELETON
public class TypeKey {
}
