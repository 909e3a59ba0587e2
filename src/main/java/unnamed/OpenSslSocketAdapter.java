package unnamed;

public final class OpenSslSocketAdapter {
}
