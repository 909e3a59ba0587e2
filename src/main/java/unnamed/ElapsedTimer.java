package unnamed;

public final class ElapsedTimer {
}
