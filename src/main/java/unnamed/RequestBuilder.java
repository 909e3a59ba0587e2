/*
 * Groups several unrelated builders in one class, and the constructor chosen decides which kind an
 * instance is. The payment kind merges billing contact and address fields with flattened parameter
 * maps into a Request. The HTTP kind collects url, method, headers, body and tags before build().
 * The progress kind forwards retry statuses to a channel on the UI thread, and the paragraph kind
 * measures an unwrapped text width. Every constructor except the full one chains through the int
 * constructor, which calls the full constructor with nulls and false, so only the full constructor
 * fills the payment fields.
 */
package unnamed;

import android.app.Activity;
import android.text.Layout;
import android.text.TextPaint;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;


// Kind 0: the payment Request builder; kind 6: the access-check progress listener of a
// subscriptionStatus call; kind 12: the HTTP request builder; kind 13: paragraph intrinsics.
public final class RequestBuilder {
    /**
     * Set by the int constructor and left at 0 by the full constructor; the methods below do not
     * check it, they just read the fields of their own kind.
     */
    public int kind;

    /**
     * The fields up to handler are set only by the full constructor and are passed into the
     * Request from build(PaymentRequest, boolean), except primaryParams, attribution and
     * secondaryParams, which that method consumes to derive params and visibility.
     */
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
    public final CardFormSavedState defaults;
    public final Tracker tracker;
    public final SignupOptions options;
    public final ScanAvailabilityResolver handler;

    /**
     * Stores each argument unchanged; the other constructors reach it through the int constructor
     * with every reference null and both booleans false.
     */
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
                          CardFormSavedState defaults,
                          Tracker tracker,
                          SignupOptions options,
                          ScanAvailabilityResolver handler) {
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

    // HTTP request builder (kind 12): url, method, headers (a HeaderList), body.
    public Url target;
    /**
     * Holds for every instance until method() is called or the copying constructor replaces it
     * with the request's method.
     */
    public String httpMethod = "GET";
    public Object headers;
    public Object body;
    public Map tags;
    // Access-check listener (kind 6): the activity, the check's deadline, its request id, the channel.
    public Activity activity;
    public Deadline deadline;
    public String requestId;
    public TaggedHolder channel;
    // Paragraph intrinsics (kind 13): the widest line's width.
    public float intrinsicMaxWidth;
    public StyledText styledText;
    public TextStyleConfig textStyle;
    public UnitConverter density;
    public FontResolver fontResolver;
    public Object mode;
    public Object paymentRequest;

    /**
     * After chaining to the full constructor, records the kind and gives the builder a fresh empty
     * HeaderList, which build() later casts back.
     */
    public RequestBuilder(int kind) {
        this(null, null, null, null, null, null, null, null, null, false, null, false, null, null, null, null, null);
        this.kind = kind;
        this.headers = new HeaderList();
    }

    // A builder that starts from an existing request.
    public RequestBuilder(HttpRequest request) {
        // this(12) runs first, so the fresh HeaderList is then replaced by the request's own
        // headers reference; tags is assigned the same way.
        this(12);
        this.target = request.url;
        this.httpMethod = request.method;
        this.headers = request.headers;
        this.body = request.body;
        this.tags = request.tags;
    }

    /**
     * The kind is passed in rather than fixed; the access-check listener uses 6, and onStatus
     * posts nothing when requestId or channel is null.
     */
    public RequestBuilder(Activity activity, Deadline deadline, String requestId, TaggedHolder channel, int kind) {
        this(kind);
        this.activity = activity;
        this.deadline = deadline;
        this.requestId = requestId;
        this.channel = channel;
    }

    // The max intrinsic width of a paragraph is the width it needs without any wrapping.
    public RequestBuilder(CharSequence text, TextPaint paint) {
        this(13);
        // Layout.getDesiredWidth measures each hard-broken line without wrapping and returns the
        // largest, so this is the widest line's width.
        this.intrinsicMaxWidth = Layout.getDesiredWidth(text, paint);
    }

    // Paragraph intrinsics of styled text (kind 13), measured by start(): the text is laid out
    // with its style's font size (14sp when unspecified) and the resolved typeface.
    public RequestBuilder(StyledText text, TextStyleConfig style, List placeholders, UnitConverter density, FontResolver fontResolver) {
        // Only stores the inputs; intrinsicMaxWidth stays 0 until start() is called.
        this(13);
        this.styledText = text;
        this.textStyle = style;
        this.density = density;
        this.fontResolver = fontResolver;
    }

    /**
     * Must follow the styled-text constructor, since it dereferences textStyle, density,
     * fontResolver and styledText; it returns this so maxWidth() can be chained.
     */
    public final RequestBuilder start() {
        TextPaint paint = new TextPaint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        long fontSize = this.textStyle.fontSize;
        // An sp size is converted by the density; any other unit type falls back to 14 scaled by
        // density and font scale, e.g. density 2.0 and font scale 1.5 give 2.0 * 1.5 * 14 = 42 px.
        paint.setTextSize(TextUnitBits.typeOf(fontSize) == TextUnitTypes.SP ? this.density.toPx(fontSize)
                : this.density.getDensity() * this.density.getFontScale() * 14.0F);
        // The resolver's result is applied only when it is an android Typeface; otherwise the
        // paint keeps its default typeface.
        Object typeface = this.fontResolver.resolve(this.textStyle.fontFamily, this.textStyle.fontWeight, 0);
        if (typeface instanceof android.graphics.Typeface) {
            paint.setTypeface((android.graphics.Typeface) typeface);
        }
        this.intrinsicMaxWidth = Layout.getDesiredWidth(this.styledText.text, paint);
        return this;
    }

    public final RequestBuilder url(String url) {
        // Url.parse's result is stored as is; if it is null, build() throws.
        this.target = Url.parse(url);
        return this;
    }

    /**
     * Replaces method and body together; nothing here checks that the method accepts a body.
     */
    public final RequestBuilder method(String method, Object body) {
        this.httpMethod = method;
        this.body = body;
        return this;
    }

    public final HttpRequest build() {
        // The url is the one required piece: method defaults to GET, and headers to the empty list
        // from the int constructor.
        if (this.target == null) {
            throw new IllegalStateException("url == null");
        }
        return new HttpRequest(this.target, this.httpMethod, (HeaderList) this.headers, this.body, this.tags);
    }

    // Link authentication of a payment (GatewayLatencyProbe cases 1 and 2). Stripe is a billing
    // stand-in here and offers no Link service, so every submission ends as a failure result.
    public final Object submit(Object challenge, ViewModelHolder holder, String token, String sessionKey, PaymentRequest request) {
        // Ignores every argument and returns the failure as a value instead of throwing, so
        // callers must inspect the result.
        return new FailureResult(new IllegalStateException("Link authentication is not available"));
    }

    /**
     * Gives the same failure as submit whatever the token or retry flag.
     */
    public final Object submitWith(Object authToken, PaymentRequest request, String token, boolean retry) {
        return new FailureResult(new IllegalStateException("Link authentication is not available"));
    }

    public final float maxWidth() {
        // Returns 0 until start() or the CharSequence constructor has measured.
        return this.intrinsicMaxWidth;
    }

    // Kind 6: each retry status of the access check is posted to Dart as "accessCheckProgress"
    // {requestId, phase, attempt, retryInSeconds}; nothing is posted without a request id or
    // after the check's deadline has passed.
    public final void onStatus(RetryStatus status) {
        final String id = this.requestId;
        // The deadline only counts when one is set: remainingMillis() of 0 or less drops the
        // event, while a null deadline never expires.
        if (id == null || this.channel == null || (this.deadline != null && this.deadline.remainingMillis() <= 0L)) {
            return;
        }
        // LinkedHashMap keeps the four keys in insertion order for the receiver.
        final LinkedHashMap event = new LinkedHashMap();
        event.put("requestId", id);
        event.put("phase", status.phase);
        event.put("attempt", status.attempt);
        event.put("retryInSeconds", status.retryInSeconds);
        // Copied into a local so the lambda, which may run later on the UI thread, uses the
        // channel captured now even if the field changes.
        final TaggedHolder channel = this.channel;
        // runOnUiThread runs the post at once when already on the UI thread and otherwise queues
        // it there.
        this.activity.runOnUiThread(() -> channel.sendMessage("accessCheckProgress", event, null));
    }

    /**
     * Builds the payment Request: nine fixed billing keys, then the flattened primary parameters,
     * then the secondary parameters re-keyed to the Extras destination, plus metadata and flags
     * derived from the reference.
     */
    public final Request build(PaymentRequest reference, boolean flag) {
        String label = reference.label;
        Identity identity = reference.identity;
        BillingDetails billing = reference.billingDetails;
        ParamSource primary = this.primaryParams;
        // ResourceKeys.EMPTY serves as the default extras and as the primary map when no primary
        // source is set.
        Map extras = ResourceKeys.EMPTY;
        Map map;
        if (primary != null) {
            Map rawParams = primary.toMap();
            LinkedHashMap flattened = new LinkedHashMap<>();
            map = flattened;
            // flatten fills the map passed as its third argument, starting from the empty prefix.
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
                // getClass() on keyName throws NullPointerException for a key without a name,
                // before the re-keyed entry is added.
                keyName.getClass();
                extras.put(new Key(keyName, keyFlag, ParamDestination.Extras), entry.getValue());
            }
        }
        Key.Companion.getClass();
        Key nameKey = Key.NAME;
        // Each billing field becomes null when billingDetails is missing, and each address field
        // also when its location is missing; the key is still added with a null value.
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
        // The fixed entries are placed first, then map is added, then extras.
        LinkedHashMap params = MapUtils.plus(MapUtils.plus(MapUtils.linkedMapOf(nameEntry, emailEntry, phoneEntry, line1Entry,
                line2Entry, countryEntry, stateEntry, cityEntry, new KeyValue(postalKey, postal)), map), extras);
        Address address = reference.address;
        // metadata is null without an address; otherwise Merger.merge receives the address and the
        // billing details, which may themselves be null.
        Map metadata = address != null ? Merger.merge(address, billing) : null;
        Attribution attribution = this.attribution;
        Kind kind;
        boolean visible;
        // visible needs an attribution whose kind is known and not Blank; a null attribution or a
        // null kind gives false.
        if (attribution != null && (kind = Kinds.kindOf(attribution)) != null && kind != Kind.Blank) {
            visible = true;
        } else {
            visible = false;
        }
        BillingCollection collection = reference.billingCollection;
        Payload payload = reference.payload;
        Subscription subscription;
        if (payload instanceof Subscription) {
            subscription = (Subscription) payload;
        } else {
            subscription = null;
        }
        CheckoutSessionResponse plan;
        boolean isBilling;
        // isBilling is true only for a Subscription payload whose session is present, active and
        // of type BILLING; any other payload gives false.
        if (subscription != null && (plan = subscription.session) != null && plan.isActive && plan.type == PlanType.BILLING) {
            isBilling = true;
        } else {
            isBilling = false;
        }
        WalletAction walletAction = reference.walletAction;
        Policy policy = reference.policy;
        Request request;
        // Constructor fields and the values derived above go into one call, with the caller's flag
        // passed beside isBilling.
        return request = new Request(context, config, this.transport, params, scope, metadata, visible, label, identity,
                collection, isBilling, flag, transform, walletAction, policy, this.enabled, environment, resolver,
                debug, verbose, this.defaults, this.tracker, this.options, this.handler);
    }
}
