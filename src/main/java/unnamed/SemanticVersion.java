/*
 * Version made of major, minor and patch numbers with optional pre-release text. Ordering compares
 * BigInteger values that IndexedLambda(9, this) computes lazily. equals and hashCode use only the
 * three numbers, so two versions differing only in pre-release text are equal.
 */
package unnamed;

import java.math.BigInteger;

public final class SemanticVersion implements Comparable {
   public static final SemanticVersion VERSION_0_1_0;
   public final int major;
   public final int minor;
   public final int patch;
   public final String preRelease;
   public final kotlin.Lazy numeric;

   static {
      new SemanticVersion(0, 0, 0, "");
      VERSION_0_1_0 = new SemanticVersion(0, 1, 0, "");
      new SemanticVersion(1, 0, 0, "");
   }

   public SemanticVersion(int major, int minor, int patch, String preRelease) {
      this.major = major;
      this.minor = minor;
      this.patch = patch;
      this.preRelease = preRelease;
      IndexedLambda compute = new IndexedLambda(9, this);
      // The BigInteger is computed at most once per instance, on the first compareTo that needs
      // it.
      this.numeric = kotlin.LazyKt.lazy(compute);
   }

   @Override
   public final int compareTo(Object other) {
      SemanticVersion version = (SemanticVersion) other;
      version.getClass();
      Object value = this.numeric.getValue();
      // A null computed value fails with NullPointerException before the comparison.
      value.getClass();
      BigInteger number = (BigInteger) value;
      Object otherValue = version.numeric.getValue();
      otherValue.getClass();
      return number.compareTo((BigInteger) otherValue);
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof SemanticVersion)) {
         return false;
      }

      SemanticVersion version = (SemanticVersion) other;
      int major = version.major;
      return this.major == major && this.minor == version.minor && this.patch == version.patch;
   }

   @Override
   public final int hashCode() {
      // 527 is 17 × 31, so this is the usual 17/31 chain, e.g. 1.2.3 hashes to ((527+1)×31+2)×31+3
      // = 507473.
      return ((527 + this.major) * 31 + this.minor) * 31 + this.patch;
   }

   @Override
   public final String toString() {
      String preRelease = this.preRelease;
      // The pre-release text is appended after a hyphen only when Strings.isBlank rejects it.
      String suffix = !Strings.isBlank(preRelease) ? "-".concat(preRelease) : "";
      return new StringBuilder().append(this.major).append('.').append(this.minor).append('.').append(this.patch).append(suffix).toString();
   }
}
