package unnamed;

// Applies an entered text to its target (bound method references dispatched by DispatchLambda).
public interface EntryHandler {
    void handle(EntryTarget target, String value);
}
