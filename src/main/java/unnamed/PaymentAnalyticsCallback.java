/*
 * Bridges card-metadata notifications to a function. reportExtraDigitsEvent always sends the
 * single PaymentAnalyticsEvent for a user who entered 16 digits when more were expected and then
 * switched fields. equals and hashCode follow the wrapped function, so any CardMetadataListener
 * that also delegates to the same function compares equal.
 */
package unnamed;

import com.stripe.android.networking.PaymentAnalyticsEvent;

import kotlin.jvm.functions.Function1;

public final class PaymentAnalyticsCallback implements CardMetadataListener, DelegatingFunction {
   public final Function1 onEvent;

   public PaymentAnalyticsCallback(Function1 onEvent) {
      // A null function fails here with NullPointerException.
      onEvent.getClass();
      this.onEvent = onEvent;
   }

   @Override
   public final FunctionType getDelegate() {
      // The cast assumes the function also implements FunctionType; otherwise it throws
      // ClassCastException.
      return (FunctionType) this.onEvent;
   }

   @Override
   public final void reportExtraDigitsEvent() {
      PaymentAnalyticsEvent event = PaymentAnalyticsEvent.CardMetadataExpectedExtraDigitsButUserEntered16ThenSwitchedFields;
      this.onEvent.invoke(event);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof CardMetadataListener && other instanceof DelegatingFunction) {
         FunctionType delegate = ((DelegatingFunction) other).getDelegate();
         return Equality.areEqual(this.onEvent, delegate);
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.onEvent.hashCode();
   }
}
