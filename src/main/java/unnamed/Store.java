package unnamed;

// SKELETON
public class Store {
}
