package unnamed;

// SKELETON
public class JobEntry {
}
