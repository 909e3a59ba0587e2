package unnamed;

/** An animation of one float value. */
public interface FloatAnimation {
}
