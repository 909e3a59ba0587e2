package unnamed;

/** Base of the library's checked exceptions. */
public abstract class BaseException extends Exception {
}
