package unnamed;

public final class JsonMessageCodecFactory {
}
