/*
 * Immutable state of an expiry-date text field. The constructor validates the text with the
 * DateConfig and, only when it is valid, parses it into a per-field map. getMonth and getYear read
 * that map and return a number only when it falls in range. copy always builds a new state, so
 * validation and parsing are redone for the new text. equals and hashCode cover the text, the two
 * flags and the config, but not the derived validation or parts.
 */
package unnamed;

import java.util.Map;

public final class ExpiryDateState {
   public final String text;
   public final boolean enabled;
   public final boolean validating;
   public final DateConfig dateConfig;
   public final ValidationState validation;
   public final Map parsedParts;

   public ExpiryDateState(String text, boolean enabled, boolean validating, DateConfig dateConfig) {
      this.text = text;
      this.enabled = enabled;
      this.validating = validating;
      this.dateConfig = dateConfig;
      // The bullet mask text and the empty string skip validation and count as EMPTY.
      this.validation = !text.equals("\u2022\u2022 / \u2022\u2022") && !text.equals("") ? dateConfig.validate(text) : ValidationStates.EMPTY;
      // Parsed parts exist only for valid text; otherwise the getters return null.
      this.parsedParts = this.validation.isValid() ? Equality.toFieldMap(new ContentRequest(false, text)) : null;
   }

   /**
    * Bit 1 of defaults keeps the old text instead of the argument. Bit 4 keeps validating;
    * otherwise validating becomes true. enabled and dateConfig always carry over.
    */
   public static ExpiryDateState copy(ExpiryDateState state, String text, int defaults) {
      if ((defaults & 1) != 0) {
         text = state.text;
      }

      boolean enabled = state.enabled;
      boolean validating = (defaults & 4) != 0 ? state.validating : true;
      DateConfig dateConfig = state.dateConfig;
      // A null text fails here with NullPointerException.
      text.getClass();
      return new ExpiryDateState(text, enabled, validating, dateConfig);
   }

   public final Integer getMonth() {
      Map parsedParts = this.parsedParts;
      if (parsedParts != null) {
         FieldId.Companion.getClass();
         ContentRequest part = (ContentRequest) parsedParts.get(FieldId.MONTH);
         if (part != null) {
            String value = part.value;
            if (value != null) {
               Integer month = Numbers.toIntOrNull(value);
               if (month != null) {
                  int number = month.intValue();
                  // Only months 1 to 12 are returned; a parsed 0 or 13 gives null.
                  if (1 <= number && number <= 12) {
                     return month;
                  }
               }
            }
         }
      }

      return null;
   }

   public final Integer getYear() {
      Map parsedParts = this.parsedParts;
      if (parsedParts != null) {
         FieldId.Companion.getClass();
         ContentRequest part = (ContentRequest) parsedParts.get(FieldId.YEAR);
         if (part != null) {
            String value = part.value;
            if (value != null) {
               Integer year = Numbers.toIntOrNull(value);
               if (year != null) {
                  int number = year.intValue();
                  // Only years 2000 to 2100 are returned, so a two-digit value such as 27 gives
                  // null.
                  if (2000 <= number && number <= 2100) {
                     return year;
                  }
               }
            }
         }
      }

      return null;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (other instanceof ExpiryDateState) {
         ExpiryDateState state = (ExpiryDateState) other;
         if (this.text.equals(state.text) && this.enabled == state.enabled && this.validating == state.validating) {
            // dateConfig is compared by identity, not with equals.
            return this.dateConfig == state.dateConfig;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Mixes text and both flags in a 31-multiplier chain, then adds the config's hash.
      int hash = HashMix.mixBoolean(HashMix.mixBoolean(this.text.hashCode() * 31, 31, this.enabled), 31, this.validating);
      return this.dateConfig.hashCode() + hash;
   }

   @Override
   public final String toString() {
      return "ExpiryDateState(text=" + this.text + ", enabled=" + this.enabled + ", validating=" + this.validating + ", dateConfig=" + this.dateConfig + ")";
   }
}
