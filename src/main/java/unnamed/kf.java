package unnamed;

public final class kf {
}
