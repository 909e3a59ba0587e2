package unnamed;

/** Kotlin's Continuation under the name the files use without importing it. */
public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
