package unnamed;

public final class ImplFactory {
}
