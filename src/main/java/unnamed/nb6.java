package unnamed;

public final class nb6 {
}
