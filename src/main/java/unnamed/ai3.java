package unnamed;

public final class ai3 {
}
