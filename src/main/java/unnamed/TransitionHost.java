package unnamed;

public interface TransitionHost {
}
