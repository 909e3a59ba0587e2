package unnamed;

public class AnimationEntry {
}
