package unnamed;

public interface SocketAdapterFactory {
}
