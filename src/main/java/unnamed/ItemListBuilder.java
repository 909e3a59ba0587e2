/*
 * Turns payment method data into a PaymentListState: each method becomes a PaymentItem, marked
 * active when its id equals activeInstrumentId and expanded when the options name it. The selected
 * item is then looked up by id from a SelectedState. The seven-argument invoke casts its untyped
 * arguments and forwards them to buildItems.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemListBuilder implements Function7 {
    public final PaymentController host;

    public ItemListBuilder(PaymentController host) {
        this.host = host;
    }

    public final Object invoke(Object methods, Object activeInstrumentId, Object overallState, Object isGoogleAvailable, Object canLaunch, Object cachedOptions, Object options) {
        // A wrong argument type throws ClassCastException, and a null Boolean throws
        // NullPointerException on unboxing.
        return this.buildItems((List<PaymentMethodInfo>)methods, (String)activeInstrumentId, (LoadState)overallState, ((Boolean)isGoogleAvailable).booleanValue(), ((Boolean)canLaunch).booleanValue(), (CachedOptions)cachedOptions, (OptionsState)options);
    }

    private PaymentListState buildItems(List<PaymentMethodInfo> methods, String activeInstrumentId, LoadState overallState, boolean isGoogleAvailable, boolean canLaunch, CachedOptions cachedOptions, OptionsState options) {
        PaymentRequest request = host.request;

        ArrayList items = new ArrayList<>(CollectionUtils.sizeOrDefault(methods, 10));

        for (PaymentMethodInfo method : methods) {
            // Expanded only when options is an ExpandedOptions whose methodId equals this method's
            // id.
            boolean isExpanded = options instanceof ExpandedOptions && Equality.areEqual(((ExpandedOptions)options).methodId, method.id);
            items.add(new PaymentItem(method, request, Equality.areEqual(method.id, activeInstrumentId), isExpanded));
        }

        PaymentItem selectedItem = null;
        // Only a selected state picks an item; the other states leave the selection empty
        if (!isGoogleAvailable && overallState != null && !(overallState instanceof IdleState) && !(overallState instanceof LoadingState)
                && !overallState.equals(ClearedState.INSTANCE) && !(overallState instanceof FailureState) && !(overallState instanceof PendingState)) {
            // Past the filter above, any state other than SelectedState is unexpected: it is
            // reported and null is returned instead of a list state.
            if (!(overallState instanceof SelectedState)) {
                ErrorReporter.noWhenBranchMatched();
                return null;
            }

            String id = ((SelectedState)overallState).selection.id;

            // The first item whose method id matches the selection wins; with no match
            // selectedItem stays null.
            for (Object element : items) {
                if (Equality.areEqual(((PaymentItem)element).method.id, id)) {
                    selectedItem = (PaymentItem)element;
                    break;
                }
            }
        }
        // cachedOptions must be non-null because its value is read unconditionally.
        return new PaymentListState(items, selectedItem, isGoogleAvailable, canLaunch, request.optionsFor(cachedOptions.value), options);
    }
}
