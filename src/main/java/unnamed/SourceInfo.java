package unnamed;

// SKELETON
public class SourceInfo {
}
