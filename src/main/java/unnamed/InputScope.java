package unnamed;

/**
 * The scope a default value is computed in.
 */
public interface InputScope {
}
