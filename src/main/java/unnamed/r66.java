package unnamed;

// SKELETON
public @interface r66 {
}
