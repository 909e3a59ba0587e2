package unnamed;

public class AnimationVector {
}
