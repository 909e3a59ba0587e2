/*
 * Analytics event whose name and parameters depend on an integer kind that each constructor sets.
 * Kinds 0 to 4 map to the card-scan cancel, failure and success names, the session-load failure
 * name and the default-method failure name; any other kind maps to the card-update failure name.
 * Each constructor builds the parameter map once, and getParams returns that same map whatever the
 * kind.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AnalyticsEvent extends BaseEvent {
    public final int kind;
    public final LinkedHashMap params;

    @Override // unnamed.BaseEvent
    public final String getEventName() {
        switch (this.kind) {
            case 0:
                return "mc_cardscan_cancel";
            case 1:
                return "mc_cardscan_failed";
            case 2:
                return "mc_cardscan_success";
            case 3:
                return "mc_elements_session_load_failed";
            case 4:
                return "mc_set_default_payment_method_failed";
            default:
                return "mc_update_card_failed";
        }
    }

    @Override // unnamed.BaseEvent
    public final Map getParams() {
        switch (this.kind) {
            case 0:
                return this.params;
            case 1:
                return this.params;
            case 2:
                return this.params;
            case 3:
                return this.params;
            case 4:
                return this.params;
            default:
                return this.params;
        }
    }

    /**
     * The caller chooses the kind, but for every kind the parameters are the source's map merged
     * with an "implementation" entry that holds str.
     */
    public AnalyticsEvent(String str, ParamSource paramSource, int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                Map asMap = paramSource.toMap();
                Map singletonMap = Collections.singletonMap("implementation", str);
                singletonMap.getClass();
                this.params = MapUtils.plus(asMap, singletonMap);
                break;
            default:
                Map asMap2 = paramSource.toMap();
                Map singletonMap2 = Collections.singletonMap("implementation", str);
                singletonMap2.getClass();
                this.params = MapUtils.plus(asMap2, singletonMap2);
                break;
        }
    }

    public AnalyticsEvent(CardBrandKind cardBrandKind, Throwable th) {
        this.kind = 5;
        MapBuilder mapBuilder = new MapBuilder();
        // The brand entry is added only when a brand is given; a null brand leaves
        // selected_card_brand out of the map.
        if (cardBrandKind != null) {
            mapBuilder.put("selected_card_brand", cardBrandKind.code);
        }
        // The map holds both the raw message and the entries from JsonMessageCodec.errorToMap(th);
        // a null throwable fails here with NullPointerException.
        mapBuilder.put("error_message", th.getMessage());
        this.params = MapUtils.plus(mapBuilder.build(), JsonMessageCodec.errorToMap(th));
    }

    public AnalyticsEvent(String str, Throwable th) {
        this.kind = 4;
        KeyValue[] keyValueArr = new KeyValue[2];
        keyValueArr[0] = new KeyValue("error_message", th.getMessage());
        // Records str as payment_method_type beside the throwable's message before the error-map
        // entries are merged in.
        keyValueArr[1] = new KeyValue("payment_method_type", str);
        Map of = MapUtils.mapOf(keyValueArr);
        this.params = MapUtils.plus(of, JsonMessageCodec.errorToMap(th));
    }

    public AnalyticsEvent(String str, ParamSource paramSource, Throwable th) {
        this.kind = 1;
        Map asMap = paramSource.toMap();
        KeyValue keyValue = new KeyValue("implementation", str);
        // Only the throwable's simple class name is recorded, not its message, so an IOException
        // gives "IOException". A null throwable gives a null error_message.
        Map of = MapUtils.mapOf(keyValue, new KeyValue("error_message", th != null ? th.getClass().getSimpleName() : null));
        this.params = MapUtils.plus(asMap, of);
    }

    public AnalyticsEvent(Throwable th) {
        this.kind = 3;
        th.getClass();
        // The message comes from the PaymentError that PaymentUtils.describeError builds, not from
        // th.getMessage() directly.
        PaymentError describeError = PaymentUtils.describeError(th);
        Map singletonMap = Collections.singletonMap("error_message", describeError.getMessage());
        singletonMap.getClass();
        this.params = MapUtils.plus(singletonMap, JsonMessageCodec.errorToMap(th));
    }
}
