package unnamed;

// SKELETON
public class FrameCallback {
}
