package unnamed;

public final class qz0 {
}
