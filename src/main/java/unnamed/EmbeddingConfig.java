/*
 * Holds a name, an enabled flag and a full class name, which is simpleName prefixed with the
 * Flutter embedding package.
 */
package unnamed;

public final class EmbeddingConfig {
   public final String className;
   public final boolean enabled;
   public final String name;

   public EmbeddingConfig(String name, String simpleName) {
      this(name, simpleName, "io.flutter.embedding.android.", true);
   }

   /**
    * Same as the two-argument form, except enabled is false.
    */
   public EmbeddingConfig(String name, int flags, String simpleName) {
      this(name, simpleName, "io.flutter.embedding.android.", false);
   }

   public EmbeddingConfig(String name, String simpleName, String prefix, boolean enabled) {
      this.name = name;
      this.className = prefix.concat(simpleName);
      this.enabled = enabled;
   }
}
