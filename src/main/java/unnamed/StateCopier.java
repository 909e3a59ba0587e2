package unnamed;

// SKELETON
public class StateCopier {
}
