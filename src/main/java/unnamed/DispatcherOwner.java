package unnamed;

/**
 * What a DispatcherHolder works for (its owner may change later).
 */
public interface DispatcherOwner {
}
