package unnamed;

public final class mo {
}
