package unnamed;

// SKELETON
public class Collector {
}
