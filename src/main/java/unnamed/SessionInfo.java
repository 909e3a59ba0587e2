package unnamed;

// SKELETON
public class SessionInfo {
}
