package unnamed;

public final class DeferredController {
}
