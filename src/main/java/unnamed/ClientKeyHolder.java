package unnamed;

public final class ClientKeyHolder {
}
