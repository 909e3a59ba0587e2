/*
 * Immutable event holding a date field's new text, compared, hashed and printed by that text
 * alone.
 */
package unnamed;

public final class DateChanged implements DateFieldEvent {
   public final String text;

   public DateChanged(String text) {
      // getClass() dereferences text so a null argument fails here with a NullPointerException
      // instead of later in hashCode.
      text.getClass();
      this.text = text;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (!(object instanceof DateChanged)) {
         return false;
      }
      DateChanged other = (DateChanged)object;
      if (!Equality.areEqual(text, other.text)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return this.text.hashCode();
   }

   @Override
   public final String toString() {
      return Formatter.concat("DateChanged(text=", this.text, ")");
   }
}
