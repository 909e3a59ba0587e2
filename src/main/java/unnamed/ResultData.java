package unnamed;

/** The data an activity finishes with. */
public interface ResultData {
}
