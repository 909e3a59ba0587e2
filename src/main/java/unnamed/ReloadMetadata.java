/*
 * Immutable pair of flags, isReloadingAfterProcessDeath and initializedViaCompose, which equals,
 * hashCode and toString all use together.
 */
package unnamed;

public final class ReloadMetadata {
   public final boolean initializedViaCompose;
   public final boolean isReloadingAfterProcessDeath;

   /**
    * The first argument is isReloadingAfterProcessDeath, although initializedViaCompose is
    * declared first.
    */
   public ReloadMetadata(boolean isReloadingAfterProcessDeath, boolean initializedViaCompose) {
      this.isReloadingAfterProcessDeath = isReloadingAfterProcessDeath;
      this.initializedViaCompose = initializedViaCompose;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof ReloadMetadata)) {
         return false;
      } else {
         ReloadMetadata other = (ReloadMetadata)obj;
         return this.isReloadingAfterProcessDeath != other.isReloadingAfterProcessDeath ? false : this.initializedViaCompose == other.initializedViaCompose;
      }
   }

   @Override
   public int hashCode() {
      // Example: both true gives 1231 * 31 + 1231 = 39392, and both false gives 1237 * 31 + 1237 =
      // 39584.
      return Boolean.hashCode(this.isReloadingAfterProcessDeath) * 31 + Boolean.hashCode(this.initializedViaCompose);
   }

   @Override
   public String toString() {
      // Prints as "Metadata(...)", not under the class name.
      StringBuilder builder = new StringBuilder("Metadata(isReloadingAfterProcessDeath=");
      builder.append(this.isReloadingAfterProcessDeath);
      builder.append(", initializedViaCompose=");
      builder.append(this.initializedViaCompose);
      builder.append(')');
      return builder.toString();
   }
}
