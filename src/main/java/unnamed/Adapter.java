package unnamed;

// SKELETON
public class Adapter {
}
