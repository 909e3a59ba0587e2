package unnamed;

// SKELETON
public class Session {
}
