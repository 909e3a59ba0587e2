package unnamed;

public final class g9 {
}
