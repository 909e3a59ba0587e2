package unnamed;

public final class sz5 {
}
