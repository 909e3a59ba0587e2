/*
 * Bundles several unrelated implementations behind one class whose only instance field, typeId, is
 * fixed at construction and changes behaviour only in parsePaymentMethods. One group turns method
 * calls, success and error envelopes and events into JSON text, hands it to StringCodec for byte
 * conversion, and parses the reverse direction with a strict end-of-input check. Another group
 * builds the card payment form: createCardPaymentMethodUi feeds createFormHeader, and
 * buildFormItems appends card, billing, save, signup and mandate items in a fixed order from a
 * PaymentRequest and a Request. The remaining static and instance methods read window and display
 * metrics, bind and unbind services, build a query string for a payment flow, turn exceptions into
 * analytics maps and parse saved payment details from JSON.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.zenleria.vpn_connect_world.website.R;
import com.stripe.android.core.ApiConfiguration$State;
import com.stripe.android.model.LinkBrand;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JsonMessageCodec
        implements BoundsProvider,
        ActivityBoundsProvider,
        DensityProvider,
        ModelJsonParser,
        LayoutDirectionProvider,
        ScaleProvider,
        PaymentItemFactory,
        LayoutInfo,
        FormItemBuilder,
        MessageDecoder,
        JobParent   {
    /**
     * Variant selector shared by the TYPE_n constants below; the no-argument constructor uses 7.
     * Only parsePaymentMethods reads it: 8 parses redacted payment details, while any other value
     * parses a consumer session.
     */
    public final int typeId;
    public static final JsonMessageCodec TYPE_1 = new JsonMessageCodec(1);
    public static final JsonMessageCodec TYPE_2 = new JsonMessageCodec(2);
    public static final JsonMessageCodec TYPE_3 = new JsonMessageCodec(3);
    public static final JsonMessageCodec TYPE_4 = new JsonMessageCodec(4);
    public static final JsonMessageCodec TYPE_5 = new JsonMessageCodec(5);
    public static final JsonMessageCodec TYPE_6 = new JsonMessageCodec(6);
    public static final JsonMessageCodec TYPE_8 = new JsonMessageCodec(8);
    public static final JsonMessageCodec TYPE_9 = new JsonMessageCodec(9);
    public static final DispatchGroup PRIMARY_DG = new DispatchGroup(1);
    public static final DispatchGroup SECONDARY_DG = new DispatchGroup(2);
    public static final JsonMessageCodec TYPE_11 = new JsonMessageCodec(11);
    public static final JsonMessageCodec TYPE_12 = new JsonMessageCodec(12);
    public static final JsonMessageCodec TYPE_13 = new JsonMessageCodec(13);
    public static final JsonMessageCodec TYPE_14 = new JsonMessageCodec(14);
    public static final JsonMessageCodec TYPE_15 = new JsonMessageCodec(15);
    public static final JsonMessageCodec TYPE_16 = new JsonMessageCodec(16);
    public static final JsonMessageCodec TYPE_17 = new JsonMessageCodec(17);
    public static final JsonMessageCodec TYPE_18 = new JsonMessageCodec(18);
    public static final JsonMessageCodec TYPE_19 = new JsonMessageCodec(19);
    /**
     * Returned unchanged by getLayoutDirection, so every instance reports left-to-right.
     */
    public static final LayoutDirection DEFAULT_LAYOUT_DIRECTION = LayoutDirection.Ltr;
    /**
     * Returned unchanged by getDensityInfo, a 1.0 by 1.0 scale that ignores the real display.
     */
    public static final ScaleFactor DEFAULT_SCALE = new ScaleFactor(1.0f, 1.0f);
    public static final JsonMessageCodec TYPE_20 = new JsonMessageCodec(20);
    public static final JsonMessageCodec TYPE_22 = new JsonMessageCodec(22);
    public static final JsonMessageCodec TYPE_25 = new JsonMessageCodec(25);
    public static final JsonMessageCodec TYPE_26 = new JsonMessageCodec(26);
    public static final JsonMessageCodec TYPE_27 = new JsonMessageCodec(27);
    public static final JsonMessageCodec TYPE_29 = new JsonMessageCodec(29);
    public static volatile CodecProvider sDefaultProvider;
    public static final Object LOCK = new Object();
    public static volatile JsonMessageCodec sInstance;

    /**
     * Fixes typeId at 7, so an instance made this way takes the default, consumer-session branch
     * of parsePaymentMethods.
     */
    public JsonMessageCodec() {
        this.typeId = 7;
        new ConcurrentHashMap<>();
    }

    public JsonMessageCodec(int i) {
        this.typeId = i;
    }

    /**
     * Reads whatever the composition stores under SmartModeManagerKey.KEY; if a value of another
     * type is stored there, the cast throws ClassCastException.
     */
    public static SmartModeManager resolveManager(Composition composition) {
        return (SmartModeManager) composition.get(SmartModeManagerKey.KEY);
    }

    /**
     * With tap-to-add on, both the main and outlined icons are the tap variant and a "card with
     * tap or enter manually" subtitle is attached; with it off, the plain card icon, the outlined
     * card icon and no subtitle are used.
     */
    @Override
    public PaymentMethodUi createCardPaymentMethodUi(PaymentRequest j) {
        boolean tapToAdd = j.tapToAddEnabled;
        // Starts as the tap icon and is replaced below only when tap-to-add is off, so both icon
        // choices hang on the same flag.
        int outlinedIconRes = R.drawable.stripe_ic_paymentsheet_pm_card_with_tap;
        int iconRes = tapToAdd ? R.drawable.stripe_ic_paymentsheet_pm_card_with_tap : R.drawable.stripe_ic_paymentsheet_pm_card;
        if (!tapToAdd) {
            outlinedIconRes = R.drawable.stripe_ic_paymentsheet_pm_card_outlined;
        }
        Integer subtitleRes = tapToAdd ? Integer.valueOf(R.string.stripe_card_with_tap_or_enter_manually) : null;
        CardTypeProvider typeHandler = CardTypeProvider.INSTANCE;
        return new PaymentMethodUi(typeHandler, R.string.stripe_paymentsheet_payment_method_card, iconRes, null, true, subtitleRes != null ? Kinds.stringRes(subtitleRes.intValue()) : null, Integer.valueOf(outlinedIconRes));
    }

    /**
     * Reuses the card UI's header and replaces only its title: "add new card" when showAddNew is
     * true, otherwise "add card"; the null and 508 arguments are passed to FormHeader.copy as they
     * stand.
     */
    @Override
    public FormHeader createFormHeader(PaymentRequest j, boolean showAddNew, HeaderOptions options) {
        int titleRes = showAddNew ? R.string.stripe_paymentsheet_add_new_card : R.string.stripe_paymentsheet_add_card;
        return FormHeader.copy(createCardPaymentMethodUi(j).toFormHeader(options), Kinds.stringRes(titleRes), null, 508);
    }

    /**
     * Catches the three exceptions unbindService can raise for a connection that is no longer
     * bound, so calling this twice for the same connection does not crash.
     */
    public void unbindServiceQuietly(Context context, TrackedServiceConnection connection) {
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
            // The connection is already gone; nothing to release.
        }
    }

    /**
     * Returns false without binding when the target package is installed but flagged stopped;
     * otherwise it returns what bindService reports. A package that cannot be found is not treated
     * as stopped, so binding is still attempted.
     */
    public boolean bindServiceSafely(Context context, String str, Intent intent, TrackedServiceConnection connection, Executor executor) {
        // Only explicit intents carry a component, so an implicit intent skips the stopped-package
        // check entirely.
        ComponentName componentName = intent.getComponent();
        if (componentName != null) {
            String packageName = componentName.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                ApplicationInfo applicationInfo = PackageManagerWrapper.get(context).context.getPackageManager().getApplicationInfo(packageName, 0);
                // 0x200000 is ApplicationInfo.FLAG_STOPPED.
                if ((applicationInfo.flags & 0x200000) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        if (executor == null) {
            executor = null;
        }
        // The executor overload delivers connection callbacks on that executor; without one, the
        // classic overload is used. Both receive the same flag value 4225.
        if (executor != null) {
            return context.bindService(intent, 4225, executor, connection);
        }
        return context.bindService(intent, connection, 4225);
    }

    /**
     * Appends items in a fixed order: the card details section, then a billing or contact section
     * with its optional same-as-shipping checkbox, then save-for-future-use, then Link signup,
     * then a mandate. Each later step only adds when its own condition holds, so the list always
     * starts with the card section.
     */
    @Override
    public List buildFormItems(PaymentRequest j, Request t) {
        boolean isLinkFlow = j.isLinkFlow;
        Metadata metadata = j.linkMetadata;
        BillingDetailsCollectionConfiguration config = j.billingConfig;
        ArrayList formItems = ListHelpers.newBuilder();
        SessionInfo dispatchers = t.sessionInfo;
        Listener callback = t.listener;
        LinkedHashMap values = t.initialValues;
        ContentSource.Companion.getClass();
        ContentSource cardBrand = ContentSources.named("card_details");
        boolean collectsName = config.collectsName();
        AddressCollectionMode behavior = config.addressMode;
        Identity stateCallback = t.identity;
        WalletAction walletAction = t.walletAction;
        Policy onBrandChange = t.policy;
        CardCallback cardCallback = null;
        // The request's tap handler is used only when tap-to-add is enabled and a handler was
        // supplied; otherwise the card callback is chosen from card-scan availability.
        if (!j.tapToAddEnabled || t.tapHandler == null) {
            ScanAvailabilityResolver handler3 = t.handler;
            ScanAvailability uic = handler3 != null ? handler3.resolve(j) : null;
            CardCallback defaultCallback = new DefaultCardCallback(j);
            boolean isScanAvailable = uic instanceof ScanAvailable;
            // Scan available and enabled uses the default callback directly. In every other case a
            // RetirementHandle bundles the scan flags, live mode, API state and saved defaults,
            // with the default callback as its fallback only when scan is available but disabled;
            // an absent resolver or an unavailable result leaves that fallback null.
            if (isScanAvailable && ((ScanAvailable) uic).enabled) {
                cardCallback = defaultCallback;
            } else {
                boolean scanEnabled = j.cardScanEnabled;
                boolean scanRequired = j.cardScanRequired;
                boolean liveMode = j.isLiveMode;
                ApiConfiguration$State apiConfiguration$State = j.apiState;
                CardFormSavedState defaults3 = t.defaults;
                if (isScanAvailable) {
                    cardCallback = defaultCallback;
                }
                // Throws NullPointerException here if the request has no API state, before the
                // handle is built.
                apiConfiguration$State.getClass();
                RetirementHandle retirementHandle = new RetirementHandle();

                retirementHandle.defaults = defaults3;
                retirementHandle.fallback = cardCallback;
                retirementHandle.scanEnabled = scanEnabled;
                retirementHandle.scanRequired = scanRequired;
                retirementHandle.liveMode = liveMode;
                retirementHandle.apiState = apiConfiguration$State;
                cardCallback = retirementHandle;
            }
        } else {
            cardCallback = new Holder(t.tapHandler, j);
        }
        formItems.add(new CardDetailsSection(callback, values, dispatchers, collectsName, stateCallback, walletAction, onBrandChange, cardBrand, cardCallback));

        // A billing section is added only when something is collected: an address mode other than
        // Never, or email, or phone.
        if (behavior != AddressCollectionMode.Never || config.collectsEmail() || config.collectsPhone()) {
            Set inputs = config.allowedCountries();
            boolean collectsEmail = config.collectsEmail();
            boolean phone = config.collectsPhone();
            CachePolicy cachePolicy;
            // Maps the address mode by ordinal: 0 to Automatic, 1 to Never, 2 to Full. Any other
            // ordinal goes to WhenBranches.fail(), and the null return is reached only if that
            // call returns.
            switch (behavior.ordinal()) {
                case 0:
                    cachePolicy = CachePolicy.Automatic;
                    break;
                case 1:
                    cachePolicy = CachePolicy.Never;
                    break;
                case 2:
                    cachePolicy = CachePolicy.Full;
                    break;
                default:
                    WhenBranches.fail();
                    return null;
            }
            BillingCollection collection = new BillingCollection(false, collectsEmail, phone, cachePolicy, 16);
            Environment savedState = t.environment;
            Map ii = t.shippingValues;
            boolean prefillEnabled = t.prefillEnabled;
            CheckboxItem optInFormItem = null;
            // The same-as-shipping checkbox exists only when shipping values are given and their
            // SAME_AS_SHIPPING entry converts to a Boolean; its value sets the initial checked
            // state. A missing entry or one that does not convert leaves optInFormItem null.
            if (ii != null) {
                ContentSource optInKey = ContentSource.SAME_AS_SHIPPING;
                String str = (String) ii.get(optInKey);
                if (str != null) {
                    Boolean nullable = Strings.toBooleanOrNull(str);
                    if (nullable != null) {
                        CheckboxController controller = new CheckboxController(nullable.booleanValue());
                        optInFormItem = new CheckboxItem(optInKey, controller);
                    }
                }
            }
            ContentSource billingKey = ContentSources.named("credit_billing");
            CachePolicy requiredType = collection.addressMode;
            // The user policy depends on both the resolved address mode and whether prefill is
            // enabled for this request.
            UserPolicy policy = AddressPolicies.policyFor(requiredType, prefillEnabled);
            DelegatingFormController billingController = new DelegatingFormController(
                    billingKey,
                    values,
                    inputs,
                    savedState,
                    optInFormItem,
                    ii,
                    policy,
                    collection, 520);
            // Titled "contact information" when no address is collected but phone or email is, and
            // "billing details" otherwise. The checkbox, if any, follows the section, and
            // filterNotNull drops it when absent so only real items are appended.
            FormItem[] items = new FormItem[]{PaymentTypeCompanion.section(requiredType == CachePolicy.Never && (collection.collectPhone || collection.collectEmail)
                    ? Kinds.formatRes(R.string.stripe_contact_information, new Object[0])
                    : Kinds.formatRes(R.string.stripe_billing_details, new Object[0]),
                    ListHelpers.listOf(billingController)), optInFormItem};
            formItems.addAll(ArrayHelpers.filterNotNull(items));
        }

        PaymentTypeCompanion paymentTypeCompanion = PaymentType.Companion;
        StripeIntentInfo service = j.intentInfo;
        Session session = j.session;
        // Asks whether the card's save-for-future-use choice can change, given the session's
        // future usage and whether a session exists. The result is reused below for the mandate
        // item.
        boolean saveChangeable = CardFormHelpers.isSaveForFutureUseChangeable("card", session != null ? session.getFutureUsage() : null, service, session != null);
        // Link flows never get the save checkbox here even when saving is changeable.
        if (saveChangeable && !isLinkFlow) {
            CardFormHelpers.addSaveForFutureUse(formItems, j, t);
        }

        SignupCallback callback2;
        LinkSignupMode mode;
        // Signup is added only when the Link metadata has a signup mode and the request supplies a
        // signup callback; in every other case mode stays null, which feeds the mandate choice
        // below.
        if ((metadata != null ? metadata.signupMode : null) != null && (callback2 = t.signupCallback) != null) {
            LinkSignupMode cardMode = metadata.signupMode;
            LayoutConfig cardLayout = metadata.configuration;
            ParcelableMarker initialData = t.marker;
            Function1 dialogData = t.onSignupEvent;
            Boolean isWebOnly = t.isWebOnly;
            formItems.add(new LinkSignupItem(cardMode, cardLayout, callback2, initialData, dialogData, isWebOnly));
            mode = metadata.signupMode;
        } else {
            mode = null;
        }

        PaymentType cardPaymentType = CardTypeProvider.defaultType;
        boolean supportsCard = j.supports(cardPaymentType);
        // In a Link flow the mandate depends only on a configured Link brand, not on
        // requiresMandate. Outside Link, the plain card mandate needs the request to require a
        // mandate for the card code and to support the card type.
        if (isLinkFlow) {
            if (metadata != null) {
                LayoutConfig linkConfiguration = metadata.configuration;
                if (linkConfiguration != null) {
                    LinkBrand brand = linkConfiguration.linkBrand;
                    if (brand != null) {
                        ContentSource mandateKey = ContentSources.named("card_mandate");
                        String merchantName = j.merchantName;
                        boolean checkoutHandler = t.showCheckbox;
                        Resolver pickerState = t.pickerState;
                        StateFlow state;
                        // Without a picker state, or with one whose state is null, a flow holding
                        // null is used so the mandate item always has a state to observe.
                        if (pickerState == null || (state = pickerState.state) == null) {
                            state = StateFlows.stateOf(null);
                        }
                        formItems.add(new LinkMandateItem(mandateKey, mode, saveChangeable, merchantName, brand, state, checkoutHandler));
                    }
                }
            }
        } else if (j.requiresMandate(cardPaymentType.code) && supportsCard) {
            ContentSource mandateKey = ContentSources.named("card_mandate");
            // The float given to MandateTextItem: 0 when signup sits alongside saving, 4 when it
            // replaces saving, otherwise 6 if saving is changeable and 2 if not. For example, no
            // signup with saveChangeable true gives 6.
            float f = mode == LinkSignupMode.AlongsideSaveForFutureUse
                    ? 0.0f
                    : (mode == LinkSignupMode.InsteadOfSaveForFutureUse
                    ? 4.0f
                    : (saveChangeable
                    ? 6.0f
                    : 2.0f));
            List merchantNames = ListHelpers.listOf(j.merchantName);
            formItems.add(new MandateTextItem(mandateKey, R.string.stripe_paymentsheet_card_mandate, merchantNames, f, 16));
        }
        return ListHelpers.build(formItems);
    }

    /**
     * Does nothing; calling it has no effect on this object.
     */
    @Override
    public void reset() {
    }

    /**
     * Does nothing; there is no work for it to stop.
     */
    @Override
    public void cancel() {
    }

    /**
     * Reads the hidden windowConfiguration field of the activity's resource Configuration by
     * reflection and copies the rectangle its getBounds() returns. A missing field or method,
     * denied access or an invocation error is logged and answered by EmptyJobState.FALLBACK; any
     * other exception propagates unchanged through rethrow.
     */
    @Override
    public Rect getWindowBounds(Activity activity) {
        try {
            Resources resources = activity.getResources();
            Configuration configuration = resources.getConfiguration();
            try {
                Field field = Configuration.class.getDeclaredField("windowConfiguration");
                field.setAccessible(true);
                Object windowConfiguration = field.get(configuration);
                Method method = windowConfiguration.getClass().getDeclaredMethod("getBounds", null);
                Object result = method.invoke(windowConfiguration, null);
                // The Rect copy constructor gives the caller its own rectangle, so changing it
                // cannot alter the framework's bounds object.
                return new Rect((Rect) result);
            } catch (Exception e) {
                if (e instanceof NoSuchFieldException || e instanceof NoSuchMethodException || e instanceof IllegalAccessException || e instanceof InvocationTargetException) {
                    ActivityBoundsProvider.Companion.getClass();
                    Log.w(BoundsCompanion.TAG, e);
                } else {
                    throw e;
                }
            }
            return EmptyJobState.FALLBACK.getWindowBounds(activity);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Removes a third, with the removed part rounded toward zero: 9 gives 6, 10 gives 7, and 2
     * gives 2 because 2/3 is 0. Negative values move toward zero, so -9 gives -6.
     */
    @Override
    public int shrinkByThird(int i) {
        return i == 0 ? 0 : i - (i / 3);
    }

    /**
     * Adds half rounded toward zero, then subtracts one for even inputs: 4 gives 4+2-1 = 5, 3
     * gives 3+1 = 4, and 1 gives 1.
     */
    @Override
    public int growByHalf(int i) {
        if (i == 0) return 0;
        int grown = i + (i / 2);
        return i % 2 == 0 ? grown - 1 : grown;
    }

    @Override
    public float getDensity(Context context) {
        Resources resources = context.getResources();
        return resources.getDisplayMetrics().density;
    }

    // Two packed NaN floats, i.e. an unspecified size.
    @Override
    public long getMaxSize() {
        return 9205357640488583168L;
    }

    @Override
    public UnitConverter getDensityInfo() {
        // Always the shared DEFAULT_SCALE instance.
        return DEFAULT_SCALE;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        // Always DEFAULT_LAYOUT_DIRECTION, whatever the locale.
        return DEFAULT_LAYOUT_DIRECTION;
    }

    @Override
    public Map getEmptyExtras() {
        // Always the shared Maps.EMPTY instance.
        return Maps.EMPTY;
    }

    /**
     * getRealSize includes areas taken by system decorations, so this rectangle can be larger than
     * the window bounds; its origin is always 0,0.
     */
    @Override
    public Rect getDisplaySize(Activity activity) {
        Object systemService = activity.getSystemService("window");
        Display display = ((WindowManager) systemService).getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        return new Rect(0, 0, point.x, point.y);
    }

    /**
     * Wraps the result in a one-element array, the shape decodeEnvelope accepts as success. If
     * LayoutRoot.wrap gives back a String it is JSON-quoted first so the bytes still read back as
     * a string literal; otherwise its toString() text is encoded.
     */
    @Override
    public ByteBuffer encodeSuccessEnvelope(Object response) {
        JSONArray json = new JSONArray().put(LayoutRoot.wrap(response));
        if (json == null) {
            return null;
        }
        Object wrapped = LayoutRoot.wrap(json);
        return wrapped instanceof String ? StringCodec.encode(JSONObject.quote((String) wrapped)) : StringCodec.encode(wrapped.toString());
    }

    /**
     * Lays the error out as a four-element array: the literal "error", the wrapped code, JSON
     * null, then the wrapped message.
     */
    @Override
    public ByteBuffer encodeErrorEnvelope(String code, String message) {
        JSONArray json = new JSONArray().put("error").put(LayoutRoot.wrap(code)).put(JSONObject.NULL).put(LayoutRoot.wrap(message));
        if (json == null) {
            return null;
        }
        Object wrapped = LayoutRoot.wrap(json);
        return wrapped instanceof String ? StringCodec.encode(JSONObject.quote((String) wrapped)) : StringCodec.encode(wrapped.toString());
    }

    /**
     * Lays the event out as a three-element array: the event name, the wrapped arguments and the
     * wrapped details.
     */
    @Override
    public ByteBuffer encodeEvent(String event, String arguments, Object details) {
        JSONArray json = new JSONArray().put(event).put(LayoutRoot.wrap(arguments)).put(LayoutRoot.wrap(details));
        if (json == null) {
            return null;
        }
        Object wrapped = LayoutRoot.wrap(json);
        return wrapped instanceof String ? StringCodec.encode(JSONObject.quote((String) wrapped)) : StringCodec.encode(wrapped.toString());
    }

    /**
     * Produces {"method": name, "args": wrapped arguments}, the object decodeMethodCall reads
     * back. A failing JSON put becomes IllegalArgumentException; a method value that is not a
     * String throws ClassCastException.
     */
    @Override
    public ByteBuffer encodeMethodCall(IconSource methodCall) {
        try {
            JSONObject message = new JSONObject();
            message.put("method", (String) methodCall.method);
            message.put("args", LayoutRoot.wrap(methodCall.arguments));
            Object json = LayoutRoot.wrap(message);
            return json instanceof String ? StringCodec.encode(JSONObject.quote((String) json)) : StringCodec.encode(json.toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    // An envelope is either [result] or [code, message, details].
    @Override
    public Object decodeEnvelope(ByteBuffer byteBuffer) {
        try {
            String text = StringCodec.decode(byteBuffer);
            JSONTokener tokener = new JSONTokener(text);
            // Anything left after the first value is rejected, so "[1][2]" fails instead of
            // returning 1.
            Object nextValue = tokener.nextValue();
            if (tokener.more()) {
                throw new IllegalArgumentException("Invalid JSON");
            }
            if (nextValue instanceof JSONArray) {
                JSONArray array = (JSONArray) nextValue;
                // One element means success, with JSON null mapped to Java null: "[null]" returns
                // null and "[5]" returns 5.
                if (array.length() == 1) {
                    Object result = array.opt(0);
                    if (result == JSONObject.NULL) {
                        return null;
                    }
                    return result;
                }
                // Three elements mean an error, and a well-formed one never returns normally: the
                // code must be a string and the message a string or null, and then
                // RemoteCallException is thrown with them and the details, JSON null mapped to
                // null. For example ["E1","bad",null] throws with code E1, message bad and no
                // details.
                if (array.length() == 3) {
                    Object code = array.get(0);
                    Object message = array.opt(1);
                    if (message == JSONObject.NULL) {
                        message = null;
                    }
                    Object rawDetails = array.opt(2);
                    Object details = rawDetails != JSONObject.NULL ? rawDetails : null;
                    if (code instanceof String) {
                        if (message == null || (message instanceof String)) {
                            throw new RemoteCallException((String) code, (String) message, details);
                        }
                        throw new IllegalArgumentException("Invalid envelope: " + nextValue);
                    }
                    throw new IllegalArgumentException("Invalid envelope: " + nextValue);
                }
            }
            // Non-arrays, arrays of any other length and malformed three-element arrays all end
            // here or above with the whole value in the message.
            throw new IllegalArgumentException("Invalid envelope: " + nextValue);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    @Override
    public IconSource decodeMethodCall(ByteBuffer byteBuffer) {
        try {
            Object nextValue;
            // A null buffer counts as no value and ends in "Invalid method call: null" rather than
            // a NullPointerException.
            if (byteBuffer == null) {
                nextValue = null;
            } else {
                String text = StringCodec.decode(byteBuffer);
                JSONTokener tokener = new JSONTokener(text);
                nextValue = tokener.nextValue();
                if (tokener.more()) {
                    throw new IllegalArgumentException("Invalid JSON");
                }
            }
            if (nextValue instanceof JSONObject) {
                JSONObject message = (JSONObject) nextValue;
                // get throws JSONException when "method" is missing, which surfaces as "Invalid
                // JSON"; a present but non-string method gives "Invalid method call" instead. A
                // missing or JSON-null "args" becomes null.
                Object method = message.get("method");
                Object rawArgs = message.opt("args");
                Object args = rawArgs != JSONObject.NULL ? rawArgs : null;
                if (method instanceof String) {
                    return new IconSource(3, (String) method, args);
                }
                throw new IllegalArgumentException("Invalid method call: " + nextValue);
            }
            throw new IllegalArgumentException("Invalid method call: " + nextValue);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    /**
     * Returns null when url is null; otherwise the url comes first and fragments follow, joined
     * with "&", with launched_by=android_sdk always last. Instant-debits mode adds the return and
     * expand flags, the incentive flag, Link mode, flattened billing details, the incentive
     * session id and the redisplay value. Shipping contact fields are added in any mode, so a
     * state with neither yields just the url and launched_by joined by "&".
     */
    public static String buildQuery(PaymentSheetState state, String url) {
        PaymentSheetConfig config = state.getConfig();
        ShippingDetails shipping = config != null ? config.shippingDetails : null;
        state.getClass();
        PaymentMode paymentMode = PaymentUtils.paymentModeOf(state);
        boolean instantDebits = paymentMode == PaymentMode.ForInstantDebits;
        PaymentSheetConfig linkSource = state.getConfig();
        LinkConfig linkMode = linkSource != null ? linkSource.linkConfig : null;
        PaymentSheetConfig billingSource = state.getConfig();
        AddressDetails billingDetails = billingSource != null ? billingSource.billingDetails : null;
        PaymentSheetConfig incentiveSource = state.getConfig();
        IdentifiableParcelable instantDebitsIncentive = incentiveSource != null ? incentiveSource.incentive : null;
        PaymentSheetConfig redisplaySource = state.getConfig();
        AllowRedisplay allowRedisplay = redisplaySource != null ? redisplaySource.allowRedisplay : null;
        if (url == null) {
            return null;
        }
        ArrayList params = ListHelpers.arrayListOf(new String[]{url});
        if (instantDebits) {
            params.add("return_payment_method=true");
            params.add("expand_payment_method=true");
            // Sends true or false, depending only on whether an incentive is configured.
            params.add("instantDebitsIncentive=" + (instantDebitsIncentive != null));
            if (linkMode != null) {
                params.add("link_mode=".concat(linkMode.mode));
            }
            if (billingDetails != null) {
                PostalAddress postalAddress = billingDetails.address;
                Map address;
                // Address parts are renamed to snake_case query keys, and null and blank values
                // are left out, so an address with a blank line2 has no line2 key.
                if (postalAddress != null) {
                    StringMapBuilder builder = new StringMapBuilder();
                    String line1 = postalAddress.line1;
                    if (line1 != null) {
                        builder.put("line1", line1);
                    }
                    String line2 = postalAddress.line2;
                    if (line2 != null) {
                        builder.put("line2", line2);
                    }
                    String postalCode = postalAddress.postalCode;
                    if (postalCode != null) {
                        builder.put("postal_code", postalCode);
                    }
                    String city = postalAddress.city;
                    if (city != null) {
                        builder.put("city", city);
                    }
                    String region = postalAddress.state;
                    if (region != null) {
                        builder.put("state", region);
                    }
                    String country = postalAddress.country;
                    if (country != null) {
                        builder.put("country", country);
                    }
                    StringMapBuilder built = builder.build();
                    Map nonBlank = new LinkedHashMap();
                    Iterator iterator = built.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        if (!Strings.isBlank((String) entry.getValue())) {
                            nonBlank.put(entry.getKey(), entry.getValue());
                        }
                    }
                    address = nonBlank;
                } else {
                    address = null;
                }
                // The name, email, phone and address entries go through copyWithoutNulls and
                // flattenMap before being joined with "&" into one fragment, so the billing
                // details add several pairs under a single list entry.
                KeyValue[] elements = new KeyValue[]{new KeyValue("name", billingDetails.name), new KeyValue("email", billingDetails.email), new KeyValue("phone", billingDetails.phone), new KeyValue("address", address)};
                Map launchParams = Collections.singletonMap("billingDetails", ValueWrappers.wrapMap(MapUtils.mapOf(elements)));
                launchParams.getClass();
                params.add(CollectionJoiner.joinToString(ComposeSupport.flattenMap(null, ComposeSupport.copyWithoutNulls(launchParams)), "&", null, null, new EntryFormatter(11), 30));
            }
            if (instantDebitsIncentive != null) {
                params.add("incentiveEligibilitySession=" + instantDebitsIncentive.getId());
            }
            if (allowRedisplay != null) {
                params.add("allow_redisplay=".concat(allowRedisplay.value));
            }
        }

        // These contact fields come from the shipping details and are added whatever the payment
        // mode.
        if (shipping != null) {
            String email = shipping.email;
            if (email != null) {
                params.add("email=" + email);
            }
            String linkMobilePhone = shipping.phone;
            if (linkMobilePhone != null) {
                params.add("linkMobilePhone=" + linkMobilePhone);
            }
            String linkCountry = shipping.phoneCountry;
            if (linkCountry != null) {
                params.add("linkMobilePhoneCountry=" + linkCountry);
            }
        }

        params.add("launched_by=android_sdk");
        return CollectionJoiner.joinToString(params, "&", null, null, null, 62);
    }

    /**
     * Any other throwable is wrapped with StripeException.wrapThrowable first, so both paths build
     * the same kind of map.
     */
    public static Map errorToMap(Throwable th) {
        if (th instanceof StripeException) {
            StripeException exception = (StripeException) th;
            return analyticsErrorMap(exception);
        }
        return analyticsErrorMap(StripeException.wrapThrowable(th));
    }

    /**
     * A status code of 0 counts as absent, so status_code is left null rather than sent as "0".
     * Null entries are left for dropNullValues; for example a 402 with no error body keeps
     * analytics_value, status_code "402" and request_id when present.
     */
    public static Map analyticsErrorMap(StripeException stripeException) {
        stripeException.getClass();
        int statusCode = stripeException.statusCode;
        Integer code;
        if (statusCode == 0) {
            code = null;
        } else {
            code = Integer.valueOf(statusCode);
        }
        String type = stripeException.getType();

        KeyValue value1 = new KeyValue("analytics_value", type);
        String value = code != null ? String.valueOf(code.intValue()) : null;
        KeyValue value2 = new KeyValue("status_code", value);
        KeyValue value3 = new KeyValue("request_id", stripeException.requestId);
        ErrorBody body = stripeException.error;
        String errorType = body != null ? body.type : null;
        KeyValue value4 = new KeyValue("error_type", errorType);
        String errorCode = body != null ? body.code : null;

        KeyValue value5 = new KeyValue("error_code", errorCode);
        Map error = MapUtils.mapOf(new KeyValue[]{value1, value2, value3, value4, value5});
        return PaymentUtils.dropNullValues(error);
    }

    // The Link payment details of a Link payment method ("link_payment_details").
    public static RawPaymentDetails parseDetails(JSONObject json) {
        return RawPaymentDetails.parse(json);
    }

    /**
     * Returns null when there is no billing_address object. Each field is optional, the API names
     * line_1, administrative_area and locality feed the matching constructor slots, and a country
     * code, when present, is wrapped in CountryCode.
     */
    public static BillingAddress parseBillingAddress(JSONObject json) {
        JSONObject address = json.optJSONObject("billing_address");
        if (address != null) {
            String countryCode;
            return new BillingAddress(JsonFields.optStringOrNull("name", address), JsonFields.optStringOrNull("line_1", address), JsonFields.optStringOrNull("line_2", address), JsonFields.optStringOrNull("administrative_area", address), JsonFields.optStringOrNull("locality", address), JsonFields.optStringOrNull("postal_code", address), (countryCode = JsonFields.optStringOrNull("country_code", address)) != null ? new CountryCode(countryCode) : null);
        }
        return null;
    }

    /**
     * Dispatches on the type lower-cased: "card" reads card_details, "bank_account" reads
     * bank_account_details, and any other type needs a display object. Returns null when type is
     * missing or another type lacks display; a missing required key such as id, exp_year, last4 or
     * label throws JSONException.
     */
    public static PaymentDetails parseSavedPaymentMethod(JSONObject json) throws JSONException {
        List networks;
        String type = JsonFields.optStringOrNull("type", json);
        if (type != null) {
            String id = json.getString("id");
            boolean isDefault = json.optBoolean("is_default");
            String nickname = JsonFields.optStringOrNull("nickname", json);
            // A blank nickname is stored as null, so callers can test for null only.
            if (nickname != null && Strings.isBlank(nickname)) {
                nickname = null;
            }
            // Locale.ROOT keeps lower-casing independent of the device language, so "CARD" always
            // becomes "card".
            Locale locale = Locale.ROOT;
            String lowerCase = type.toLowerCase(locale);
            Objects.requireNonNull(lowerCase);
            if (lowerCase.equals("card")) {
                JSONObject cardDetails = json.getJSONObject("card_details");
                JSONObject checks = cardDetails.optJSONObject("checks");
                JSONArray networksArray = cardDetails.optJSONArray("networks");

                if (networksArray != null) {
                    // Reads each index from 0 to length - 1 as a string; an absent networks array
                    // gives an empty list.
                    IndexRange range = PaymentUtils.until(0, networksArray.length());
                    networks = new ArrayList(CollectionSizes.sizeOrDefault(range, 10));
                    Iterator it = range.iterator();
                    while (((IndexRangeIterator) it).hasNext) {
                        networks.add(networksArray.getString(((IndexIterator) it).nextInt()));
                    }
                } else {
                    networks = EmptyListHolder.INSTANCE;
                }
                int expYear = cardDetails.getInt("exp_year");
                int expMonth = cardDetails.getInt("exp_month");
                Parsers brandParser = CardBrandKind.Companion;
                String brandName = cardDetails.getString("brand");
                Objects.requireNonNull(brandName);
                String brandCode = brandName.toLowerCase(locale);
                Objects.requireNonNull(brandCode);
                // The long brand names are shortened before lookup, so "AMERICAN_EXPRESS" becomes
                // "amex" and "DINERS_CLUB" becomes "diners".
                if (brandCode.equals("american_express")) {
                    brandCode = "amex";
                } else if (brandCode.equals("diners_club")) {
                    brandCode = "diners";
                }
                brandParser.getClass();

                CardBrandKind brand = Parsers.brandForCode(brandCode);

                String last4 = cardDetails.getString("last4");
                Objects.requireNonNull(last4);
                CvcCheck matchedCheck = null;

                // cvc_check is required once a checks object exists. Its value is compared
                // case-insensitively with each CvcCheck code; no match, or no checks at all, since
                // equalsIgnoreCase(null) is false, gives CvcCheck.Unknown.
                String cvcCheck = checks != null ? checks.getString("cvc_check") : null;
                Iterator checkIterator = CvcCheck.ENTRIES.iterator();
                while (checkIterator.hasNext()) {
                    Object candidate = checkIterator.next();
                    if (((CvcCheck) candidate).code.equalsIgnoreCase(cvcCheck)) {
                        matchedCheck = (CvcCheck) candidate;
                        break;
                    }
                }
                CvcCheck cvc = matchedCheck == null ? CvcCheck.Unknown : matchedCheck;
                // funding is required, and unlike the CVC check it is matched case-sensitively; an
                // unmatched value gives Funding.Unknown.
                String funding = cardDetails.getString("funding");
                Funding.Companion.getClass();
                Iterator fundingIterator = Funding.ENTRIES.iterator();
                Object matchedFunding = null;
                while (fundingIterator.hasNext()) {
                    Object candidate = fundingIterator.next();
                    if (((Funding) candidate).code.equals(funding)) {
                        matchedFunding = candidate;
                        break;
                    }
                }
                Funding fundingType = (Funding) matchedFunding;
                return new CardPaymentDetails(id, last4, isDefault, nickname, parseBillingAddress(json), JsonFields.optStringOrNull("billing_email_address", json), expYear, expMonth, brand, networks, cvc, fundingType == null ? Funding.Unknown : fundingType);
            } else if (lowerCase.equals("bank_account")) {
                JSONObject bankDetails = json.getJSONObject("bank_account_details");
                return new BankAccountPaymentDetails(id, bankDetails.getString("last4"), isDefault, nickname, JsonFields.optStringOrNull("bank_account_name", bankDetails), JsonFields.optStringOrNull("bank_icon_code", bankDetails), parseBillingAddress(json), JsonFields.optStringOrNull("billing_email_address", json));
            } else {
                JSONObject display = json.optJSONObject("display");
                if (display != null) {
                    // optString returns an empty string when last4 or sublabel is absent; a blank
                    // sublabel is then turned into null, while label is required.
                    String last4 = display.optString("last4");
                    BillingAddress billingAddress = parseBillingAddress(json);
                    String billingEmail = JsonFields.optStringOrNull("billing_email_address", json);
                    String label = display.getString("label");
                    String sublabel = display.optString("sublabel");
                    if (Strings.isBlank(sublabel)) {
                        sublabel = null;
                    }
                    JSONObject iconJson = display.optJSONObject("icon");
                    DisplayIcon icon = null;
                    if (iconJson != null) {
                        // An icon object must contain "default", or getString throws
                        // JSONException.
                        String iconUrl = iconJson.getString("default");
                        icon = new DisplayIcon(Objects.requireNonNull(iconUrl));
                    }
                    DisplayInfo displayInfo = new DisplayInfo(label, sublabel, icon);
                    // next_action_types is required here; each entry is read as a string in index
                    // order.
                    JSONArray actionTypes = json.getJSONArray("next_action_types");
                    List list;
                    if (actionTypes != null) {
                        IndexRange range = PaymentUtils.until(0, actionTypes.length());
                        list = new ArrayList(CollectionSizes.sizeOrDefault(range, 10));
                        Iterator it = range.iterator();
                        while (((IndexRangeIterator) it).hasNext) {
                            list.add(actionTypes.getString(((IndexIterator) it).nextInt()));
                        }
                    } else {
                        list = EmptyListHolder.INSTANCE;
                    }

                    return new GenericPaymentDetails(id, last4, isDefault, nickname, billingAddress, billingEmail, type, displayInfo, list);
                }
                return null;
            }
        }
        return null;
    }

    /**
     * typeId 8 reads redacted_payment_details either as an array, keeping only the entries
     * parseSavedPaymentMethod can classify, or as a single object giving a one-item or empty list.
     * Any other typeId parses a consumer session and returns null when none is found, otherwise
     * pairing it with the optional publishable key.
     */
    @Override
    public ParsedModel parsePaymentMethods(JSONObject json) throws JSONException {
        switch (this.typeId) {
            case 8:
                JSONArray details = json.optJSONArray("redacted_payment_details");
                List parsed;
                if (details != null) {
                    IndexRange range = PaymentUtils.until(0, details.length());
                    ArrayList objects = new ArrayList(CollectionSizes.sizeOrDefault(range, 10));
                    Iterator it = range.iterator();
                    while (((IndexRangeIterator) it).hasNext) {
                        // getJSONObject throws JSONException for an entry that is not an object,
                        // failing the whole list.
                        objects.add(details.getJSONObject(((IndexIterator) it).nextInt()));
                    }
                    ArrayList nonNull = new ArrayList();
                    parsed = nonNull;
                    for (Object item : objects) {
                        JSONObject detailJson = (JSONObject) item;
                        Objects.requireNonNull(detailJson);

                        PaymentDetails paymentDetails = parseSavedPaymentMethod(detailJson);
                        if (paymentDetails != null) {
                            nonNull.add(paymentDetails);
                        }
                    }
                } else {
                    JSONObject detailJson = json.optJSONObject("redacted_payment_details");
                    if (detailJson != null) {
                        PaymentDetails paymentDetails = parseSavedPaymentMethod(detailJson);
                        if (paymentDetails != null) {
                            parsed = ListHelpers.listOf(paymentDetails);
                        } else {
                            parsed = EmptyListHolder.INSTANCE;
                        }
                    } else {
                        parsed = EmptyListHolder.INSTANCE;
                    }
                }
                return new PaymentDetailsList(parsed);
            default:
                ConsumerSession session = Parsers.parseConsumerSession(json);
                String publishableKey = JsonFields.optStringOrNull("publishable_key", json);
                return session != null ? new SessionWithKey(session, publishableKey) : null;
        }
    }

    /**
     * Flag value 2 discards cause, so the report carries no exception. After reporting od through
     * login, it passes the internal-error string resource to accountTransferEnabled for its text
     * and sends {"error": {"reason": "OTHER_ERROR", "message": text, "intent":
     * "SHIPPING_ADDRESS"}} through messenger. Any throwable, including the checked JSONException
     * from put, propagates unchanged via rethrow.
     */
    public static void sendErrorResponse(AnalyticsEvent od, Throwable cause, ListenerHolder messenger, ResultCallback resultCallback,
                                         EventReporter login, Function1 accountTransferEnabled, int flags) {
        try {
            if ((flags & 2) != 0) {
                cause = null;
            }
            StripeException wrapThrowable;
            if (cause != null) {
                wrapThrowable = StripeException.wrapThrowable(cause);
            } else {
                wrapThrowable = null;
            }
            EventReporter.report(login, od, wrapThrowable, null, null, 12);
            String str = (String) accountTransferEnabled.invoke(Kinds.stringRes(R.string.stripe_internal_error));

            String reason = "OTHER_ERROR";
            JSONObject request = new JSONObject();
            request.put("error", new JSONObject().put("reason", reason).put("message", str).put("intent", "SHIPPING_ADDRESS"));

            String json = request.toString();
            LayoutRoot.checkNotNull(json, "JSON cannot be null!");
            messenger.send(new JsonResult(json, null));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws the given throwable unchanged: the cast to T is unchecked, so a checked exception
     * escapes without being declared or wrapped. Callers write "throw rethrow(...)" only so their
     * own code visibly ends at that point.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
