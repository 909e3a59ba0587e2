package unnamed;

public final class ya3 {
}
