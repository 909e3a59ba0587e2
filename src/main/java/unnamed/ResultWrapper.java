package unnamed;

// SKELETON
public class ResultWrapper {
}
