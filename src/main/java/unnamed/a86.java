package unnamed;

public final class a86 {
}
