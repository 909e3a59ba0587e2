package unnamed;

// SKELETON
public class ResultData {
}
