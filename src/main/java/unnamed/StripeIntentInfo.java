/*
 * Read-only view of a Stripe intent's model data: id, client secret, currency, creation time,
 * metadata, status, next action and payment method details, plus derived flags for live mode,
 * confirmation and required action.
 */
package unnamed;

import com.stripe.android.model.StripeIntent$NextActionType;
import com.stripe.android.model.StripeIntent$Status;

import java.util.List;
import java.util.Map;

public interface StripeIntentInfo extends ModelInfo {

    String getId();

    String getClientSecret();

    String getCurrency();

    long getCreated();

    Map getMetadata();

    StripeIntent$Status getStatus();

    NextActionInfo getNextAction();

    PaymentMethodInfo getPaymentMethod();

    List getPaymentMethodTypes();

    List getUnactivatedPaymentMethodTypes();

    List getAttachedPaymentMethods();

    boolean getConfirmationMethod();

    StripeIntent$NextActionType getNextActionType();

    boolean isLiveMode();

    boolean isConfirmed();

    boolean requiresAction();
}
