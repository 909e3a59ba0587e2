package unnamed;

// SKELETON
public abstract class ColorMatrices {
}
