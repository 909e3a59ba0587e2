package unnamed;

// SKELETON
public class ProgressEvent {
}
