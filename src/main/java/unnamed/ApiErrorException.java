package unnamed;

/**
 * Exception carrying only a message string, passed straight to s66.
 */
public class ApiErrorException extends s66 {
  public ApiErrorException(String str) {
    super(str);
  }
}
