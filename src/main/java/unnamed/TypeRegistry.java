package unnamed;

// SKELETON
public class TypeRegistry {
}
