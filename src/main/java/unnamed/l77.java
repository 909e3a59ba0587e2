package unnamed;

// SKELETON
public interface l77 {
}
