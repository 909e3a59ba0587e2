package unnamed;

// SKELETON
public class PackedSize {
}
