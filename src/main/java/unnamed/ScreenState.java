package unnamed;

// SKELETON
public class ScreenState {
}
