package unnamed;

// SKELETON
public class QueueHolder {
}
