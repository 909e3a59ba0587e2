package unnamed;

public final class cf {
}
