package unnamed;

// SKELETON
public class ResultHolder3 {
}
