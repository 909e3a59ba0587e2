package unnamed;

// SKELETON
public class EffectScope {
}
