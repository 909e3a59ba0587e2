package unnamed;

// SKELETON
public class Loader {
}
