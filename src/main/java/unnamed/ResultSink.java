package unnamed;

// SKELETON
public class ResultSink {
}
