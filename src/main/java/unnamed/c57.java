package unnamed;

// Told when a spring animation ends.
public interface c57 {
    void onAnimationEnd(SpringAnimation animation, boolean canceled, float value, float velocity);
}
