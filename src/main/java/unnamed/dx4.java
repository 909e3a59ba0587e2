package unnamed;

public final class dx4 {
}
