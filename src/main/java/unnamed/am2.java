package unnamed;

// SKELETON
public interface am2 {
}
