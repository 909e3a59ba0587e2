package unnamed;

// Told when a spring animation ends.
public interface SpringEndListener {
    void onAnimationEnd(SpringAnimation animation, boolean canceled, float value, float velocity);
}
