package unnamed;

// SKELETON
public class ResultSource {
}
