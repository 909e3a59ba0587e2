package unnamed;

// SKELETON
public class SourceData {
}
