/*
 * Static helpers that throw IllegalArgumentException or IllegalStateException with a given
 * message. The Void-returning pair can be used wherever a value is expected.
 */
package unnamed;

public abstract class Preconditions {
   public static final void throwArgument(String message) {
      throw new IllegalArgumentException(message);
   }

   public static final Void failArgument(String message) {
      throw new IllegalArgumentException(message);
   }

   public static final void throwState(String message) {
      throw new IllegalStateException(message);
   }

   public static final Void failState(String message) {
      throw new IllegalStateException(message);
   }
}
