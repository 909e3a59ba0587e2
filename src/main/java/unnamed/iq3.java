package unnamed;

public final class iq3 {
}
