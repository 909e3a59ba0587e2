package unnamed;

public interface AnimationHost {
}
