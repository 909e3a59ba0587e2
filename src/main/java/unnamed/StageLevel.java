package unnamed;

// SKELETON
public class StageLevel {
}
