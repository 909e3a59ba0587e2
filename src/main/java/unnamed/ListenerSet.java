package unnamed;

// SKELETON
public class ListenerSet {
}
