/*
 * An analytics event for the payment-method-messaging promotions experiment. It hands the
 * superclass the experiment, the experiment id and a parameter map built from the payment request,
 * the mode and the layout. It also keeps all five inputs so that equality, hashing and the text
 * form are based on their values.
 */
package unnamed;

import com.stripe.android.paymentsheet.analytics.EventReporter$Mode;

import java.util.Collections;

public final class PaymentMethodMessagingEvent extends ExperimentEvent {
    public final ExperimentsData experimentsData;
    public final String group;
    public final PaymentRequest metadata;
    public final EventReporter$Mode mode;
    public final String layout;

    public PaymentMethodMessagingEvent(ExperimentsData experimentsData, String group, PaymentRequest paymentRequest, EventReporter$Mode mode, String layout) {
        // The parameter map joins the entries built from the request and mode with a one-entry map
        // that puts the layout under "in_app_elements_layout". Reading experimentsData.id here
        // means experimentsData must not be null.
        super(Experiment.OCS_MOBILE_PAYMENT_METHOD_MESSAGING_PROMOTIONS, experimentsData.id,
                MapUtils.plus(ColorMatrices.mapOf(paymentRequest, mode),
                        PaymentUtils.copy(Collections.singletonMap("in_app_elements_layout", layout))));
        this.experimentsData = experimentsData;
        this.group = group;
        this.metadata = paymentRequest;
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final String getGroup() {
        return this.group;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentMethodMessagingEvent)) {
            return false;
        }
        PaymentMethodMessagingEvent paymentMethodMessagingEvent = (PaymentMethodMessagingEvent) obj;
        // The mode is an enum, so it is compared by identity; the other fields use a null-tolerant
        // equality check.
        if (!Equality.areEqual(this.experimentsData, paymentMethodMessagingEvent.experimentsData) || !Equality.areEqual(this.group, paymentMethodMessagingEvent.group) || !Equality.areEqual(this.metadata, paymentMethodMessagingEvent.metadata) || this.mode != paymentMethodMessagingEvent.mode || !Equality.areEqual(this.layout, paymentMethodMessagingEvent.layout)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the fields in the same order as equals, using the usual multiply-by-31 scheme.
        // Unlike equals, it calls hashCode on experimentsData, metadata, mode and layout directly,
        // so those must be non-null.
        int withGroup = HashCombiner.withString(this.experimentsData.hashCode() * 31, 31, this.group);
        int withMetadata = (this.metadata.hashCode() + withGroup) * 31;
        int withMode = (this.mode.hashCode() + withMetadata) * 31;
        return this.layout.hashCode() + withMode;
    }

    @Override
    public final String toString() {
        // The text form starts with the experiment's name rather than the class name.
        return StringBuilderUtils.finish(new StringBuilder("OcsMobilePaymentMethodMessagingPromotions(experimentsData=").append(this.experimentsData)
                .append(", group=").append(this.group).append(", metadata=").append(this.metadata).append(", mode=").append(this.mode)
                .append(", layout="), this.layout, ")");
    }
}
