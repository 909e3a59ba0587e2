package unnamed;

public final class RemoteCardSource {
}
