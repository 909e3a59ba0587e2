package unnamed;

public final class c57 {
}
