package unnamed;

/**
 * Exception carrying only a message string, passed straight to SerializationException.
 */
public class ApiErrorException extends SerializationException {
  public ApiErrorException(String str) {
    super(str);
  }
}
