package unnamed;

public final class ClientArgs {
}
