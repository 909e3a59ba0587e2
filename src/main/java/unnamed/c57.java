package unnamed;

// Told when a spring animation ends.
public interface c57 {
    void onAnimationEnd(yf6 animation, boolean canceled, float value, float velocity);
}
