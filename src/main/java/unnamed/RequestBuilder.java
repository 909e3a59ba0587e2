package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class RequestBuilder {

    public final SessionInfo context;
    public final Listener config;
    public final Transport transport;
    public final Resolver resolver;
    public final Function1 transform;

    public final ParamSource primaryParams;
    public final Attribution attribution;
    public final ExtraParams secondaryParams;
    public final ParcelableMarker scope;

    public final boolean enabled;

    public final Environment environment;
    public final boolean debug;
    public final Boolean verbose;
    public final Defaults3 defaults;
    public final Tracker tracker;
    public final Options2 options;
    public final Handler3 handler;

    public RequestBuilder(SessionInfo context,
                          Listener config,
                          Transport transport,
                          Resolver resolver,
                          Function1 transform,
                          ParamSource primaryParams,
                          Attribution attribution,
                          ExtraParams secondaryParams,
                          ParcelableMarker scope,
                          boolean enabled,
                          Environment environment,
                          boolean debug,
                          Boolean verbose,
                          Defaults3 defaults,
                          Tracker tracker,
                          Options2 options,
                          Handler3 handler) {
        super();
        this.context = context;
        this.config = config;
        this.transport = transport;
        this.resolver = resolver;
        this.transform = transform;
        this.primaryParams = primaryParams;
        this.attribution = attribution;
        this.secondaryParams = secondaryParams;
        this.scope = scope;
        this.enabled = enabled;
        this.environment = environment;
        this.debug = debug;
        this.verbose = verbose;
        this.defaults = defaults;
        this.tracker = tracker;
        this.options = options;
        this.handler = handler;
    }

    /**
     * Builds a Request from the payment reference and this builder's fixed settings; flag is
     * passed through unchanged.
     */
    public final Request build(PaymentRequest reference, boolean flag) {
        String label = reference.label;
        Identity identity = reference.identity;
        BillingDetails billing = reference.billingDetails;
        ParamSource primary = this.primaryParams;
        // Starts as ResourceKeys.EMPTY so both maps are non-null; when primaryParams is null, map
        // shares this same empty instance.
        Map extras = ResourceKeys.EMPTY;
        Map map;
        if (primary != null) {
            Map rawParams = primary.toMap();
            LinkedHashMap flattened = new LinkedHashMap<>();
            map = flattened;
            // Flattening with an empty prefix keeps top-level key names as they are.
            StreamUtil.flatten(rawParams, "", flattened);
        } else {
            map = extras;
        }
        ExtraParams secondary = this.secondaryParams;
        if (secondary != null) {
            Map rawParams = secondary.toMap();
            LinkedHashMap flattened = new LinkedHashMap<>();
            StreamUtil.flatten(rawParams, "", flattened);
            // Re-key every secondary entry so it is routed to the extras destination
            extras = new LinkedHashMap<>(MapUtils.mapCapacity(flattened.size()));
            for (Map.Entry entry : (Set<Map.Entry>) flattened.entrySet()) {
                Key key = (Key) entry.getKey();
                String keyName = key.name;
                boolean keyFlag = key.flag;
                Key.Companion companion = Key.Companion;
                // Throws NullPointerException here if a flattened key has a null name, before any
                // Extras key is built.
                keyName.getClass();
                // Only the source changes; the name and flag are kept from the flattened key.
                extras.put(new Key(keyName, keyFlag, ParamSource2.Extras), entry.getValue());
            }
        }
        Key.Companion.getClass();
        Key nameKey = Key.NAME;
        String name = billing != null ? billing.name : null;
        KeyValue nameEntry = new KeyValue(nameKey, name);
        Key emailKey = Key.EMAIL;
        String email = billing != null ? billing.email : null;
        KeyValue emailEntry = new KeyValue(emailKey, email);
        Key phoneKey = Key.PHONE;
        String phone = billing != null ? billing.phone : null;
        KeyValue phoneEntry = new KeyValue(phoneKey, phone);
        Key line1Key = Key.LINE1;
        Location loc1;
        String line1;
        // Each address field re-reads billing.location, so a null billing or a null location gives
        // null for that field alone.
        if (billing != null && (loc1 = billing.location) != null) {
            line1 = loc1.line1;
        } else {
            line1 = null;
        }
        KeyValue line1Entry = new KeyValue(line1Key, line1);
        Key line2Key = Key.LINE2;
        Location loc2;
        String line2;
        if (billing != null && (loc2 = billing.location) != null) {
            line2 = loc2.line2;
        } else {
            line2 = null;
        }
        KeyValue line2Entry = new KeyValue(line2Key, line2);
        Key countryKey = Key.COUNTRY;
        Location loc3;
        String country;
        if (billing != null && (loc3 = billing.location) != null) {
            country = loc3.country;
        } else {
            country = null;
        }
        KeyValue countryEntry = new KeyValue(countryKey, country);
        Key stateKey = Key.STATE;
        Location loc5;
        String state;
        if (billing != null && (loc5 = billing.location) != null) {
            state = loc5.state;
        } else {
            state = null;
        }
        KeyValue stateEntry = new KeyValue(stateKey, state);
        Key cityKey = Key.CITY;
        Location loc6;
        String city;
        if (billing != null && (loc6 = billing.location) != null) {
            city = loc6.city;
        } else {
            city = null;
        }
        KeyValue cityEntry = new KeyValue(cityKey, city);
        Key postalKey = Key.POSTAL_CODE;
        Location loc7;
        String postal;
        if (billing != null && (loc7 = billing.location) != null) {
            postal = loc7.postalCode;
        } else {
            postal = null;
        }
        // Merge order is the nine billing entries, then the flattened primary params, then the
        // re-keyed extras. The billing keys are always present, holding null when billing or its
        // location is null.
        LinkedHashMap params = MapUtils.plus(MapUtils.plus(MapUtils.linkedMapOf(nameEntry, emailEntry, phoneEntry, line1Entry,
                line2Entry, countryEntry, stateEntry, cityEntry, new KeyValue(postalKey, postal)), map), extras);
        Address address = reference.address;
        // Metadata is null whenever the reference has no address; billing may still be null when
        // passed to the merge.
        Map metadata = address != null ? Merger.merge(address, billing) : null;
        Attribution attribution = this.attribution;
        Kind kind;
        boolean visible;
        // Visible only when an attribution exists and its kind is known and not Blank.
        if (attribution != null && (kind = Kinds.kindOf(attribution)) != null && kind != Kind.Blank) {
            visible = true;
        } else {
            visible = false;
        }
        BillingCollection collection = reference.billingCollection;
        Payload payload = reference.payload;
        Subscription subscription;
        // Any payload other than a Subscription leaves isBilling false.
        if (payload instanceof Subscription) {
            subscription = (Subscription) payload;
        } else {
            subscription = null;
        }
        CheckoutSessionResponse plan;
        boolean isBilling;
        // isBilling needs an active session whose type is BILLING; a missing session counts as
        // false.
        if (subscription != null && (plan = subscription.session) != null && plan.isActive && plan.type == PlanType.BILLING) {
            isBilling = true;
        } else {
            isBilling = false;
        }
        WalletAction walletAction = reference.walletAction;
        Policy policy = reference.policy;
        Request request;
        return request = new Request(context, config, this.transport, params, scope, metadata, visible, label, identity,
                collection, isBilling, flag, transform, walletAction, policy, this.enabled, environment, resolver,
                debug, verbose, this.defaults, this.tracker, this.options, this.handler);
    }
}
