package unnamed;

// The key of an element of a coroutine context (an element is found by its key).
public interface JobParent {
}
