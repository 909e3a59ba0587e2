package unnamed;

public final class im {
}
