/*
 * Implements a Kotlin single-argument function whose behaviour is fixed by an integer kind chosen
 * at construction. invoke switches on that kind, casts its argument to the type the branch expects
 * and returns that branch's result. Branches range from character tests and string formatting to
 * building presenters from view-model CreationExtras and registering JSON element descriptors. A
 * kind with no case of its own falls to the default transform. An argument of the wrong type
 * throws ClassCastException, and any throwable leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeActivity;
import com.stripe.android.core.ApiConfiguration$State;
import com.stripe.android.link.LinkActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

// Dispatches on kind to one of several small single-argument functions.
public final class FunctionDispatcher implements Function1 {
    /**
     * Selects the branch of invoke; values 0 through 28 have their own case, and any other value
     * reaches the default.
     */
    public final int kind;

    /**
     * Ignores both arguments and fixes kind at 22, so invoke only casts its argument to
     * SelectedItem and returns the unit value.
     */
    public FunctionDispatcher(int i, Options options) { this.kind = 22; }
    public FunctionDispatcher(int value) { this.kind = value; }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The whole switch sits in one try so that a checked throwable from any branch reaches the
        // caller as is, not wrapped.
        try {
            switch (this.kind) {
                case 0: {
                    return ((StateCopier) obj).state;
                }
                case 1: {
                    PaymentData scope = (PaymentData) obj;
                    ContentTransition transition;
                    // Loading state picks a fade-plus-scale enter with no exit; otherwise there is
                    // no enter and a fade-plus-scale exit. Both clear sizeTransition.
                    if (LoadingIndicatorKt.isLoading((Selection) scope.current())) {
                        transition = ContentTransition.combine(EnterExitTransitions.enterFade(null, 3).plus(EnterExitTransitions.enterScale(null, null, 13)), EnterExitTransitions.EXIT_NONE);
                        transition.sizeTransition = null;
                    } else {
                        transition = ContentTransition.combine(EnterExitTransitions.ENTER_NONE, EnterExitTransitions.exitFade(null, 3).plus(EnterExitTransitions.exitScale(13)));
                        transition.sizeTransition = null;
                    }
                    return transition;
                }
                case 2: {
                    // Turns the text into a literal regex, so "a.b" matches only the three
                    // characters a, dot, b and not "axb".
                    String quote = Pattern.quote((String) obj);
                    return quote;
                }
                case 3: {
                    RegexMatch match = (RegexMatch) obj;
                    // Wraps the matched text in bold tags, so a match of "42" becomes "<b>42</b>".
                    String group = match.matcher.group();
                    return "<b>" + group + "</b>";
                }
                case 4: {
                    return LoadingIndicatorKt.isLoading((Selection) obj);
                }
                case 5: {
                    ContentRequest request = (ContentRequest) obj;
                    // Cases 5, 6 and 7 behave the same: the request's value is returned only when
                    // it is ready, otherwise null.
                    if (!request.ready) {
                        request = null;
                    }
                    return request != null ? request.value : null;
                }
                case 6: {
                    ContentRequest request = (ContentRequest) obj;
                    if (!request.ready) {
                        request = null;
                    }
                    return request != null ? request.value : null;
                }
                case 7: {
                    ContentRequest request = (ContentRequest) obj;
                    if (!request.ready) {
                        request = null;
                    }
                    return request != null ? request.value : null;
                }
                case 8: {
                    return ((Holder) obj).value;
                }
                case 9: {
                    // Cases 9 and 10 are the same hyphen test.
                    return Boolean.valueOf(((Character) obj).charValue() == '-');
                }
                case 10: {
                    return Boolean.valueOf(((Character) obj).charValue() == '-');
                }
                case 11: {
                    char charValue = ((Character) obj).charValue();
                    // Accepts the time separator in either case, 'T' or 't'.
                    return Boolean.valueOf(charValue == 'T' || charValue == 't');
                }
                case 12: {
                    // Cases 12 and 13 are the same colon test.
                    return Boolean.valueOf(((Character) obj).charValue() == ':');
                }
                case 13: {
                    return Boolean.valueOf(((Character) obj).charValue() == ':');
                }
                case 14: {
                    char charValue2 = ((Character) obj).charValue();
                    // ':' is the character right after '9', so this is a digit test: '5' gives
                    // true and ':' gives false.
                    return Boolean.valueOf('0' <= charValue2 && charValue2 < ':');
                }
                case 15: {
                    Context context = (Context) obj;
                    ConfigWebView configWebView = new ConfigWebView(context);
                    // Colour 0 has zero alpha, so the web view starts transparent.
                    configWebView.setBackgroundColor(0);
                    WebSettings settings = configWebView.getSettings();
                    // Both JavaScript and DOM storage are switched on before the view is returned.
                    settings.setJavaScriptEnabled(true);
                    settings.setDomStorageEnabled(true);
                    return configWebView;
                }
                case 16: {
                    ConfigWebView webView = (ConfigWebView) obj;
                    // -1 is MATCH_PARENT, so the web view fills its parent in both width and
                    // height.
                    webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                    return UnitValue.INSTANCE;
                }
                case 17: {
                    CreationExtras extras = (CreationExtras) obj;
                    // Arguments and the Application both come from the same extras; the cast to
                    // Application fails if the extras hold something else under that key.
                    Arguments argumentsOf = ArgumentSupport.argumentsOf(extras);
                    Object obj2 = extras.get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY);
                    Application application = (Application) obj2;
                    int challengeMarker = IntentConfirmationChallengeActivity.R;
                    ChallengeArgs challengeArgs = (ChallengeArgs) argumentsOf.get("intent_confirmation_challenge_args");
                    // Without challenge arguments the branch logs a warning and returns null
                    // rather than throwing, unlike case 27.
                    if (challengeArgs != null) {
                        List usageTokens = challengeArgs.usageTokens;
                        ApiConfiguration$State config = ConfigFactory.create(challengeArgs);
                        // One config provider is shared by every request builder below, so they
                        // all read the same API configuration.
                        InstanceProvider configProvider = new InstanceProvider(config, 13);
                        CachedProvider reporterProvider = Memoizer.of(ProviderFactories.REPORTER);
                        ConfirmationFactory confirmationFactory = new ConfirmationFactory(3);
                        ParserFactory parserFactory = new ParserFactory(2);
                        WorkDispatcher dispatcher = Lookups.WORK_DISPATCHER;
                        InjectionDefault requestDefaults = InjectionDefaults.INSTANCE;
                        LoggerConfig loggerConfig = LoggerConfig.DEFAULT;
                        Checks.requireNonNull(loggerConfig);
                        NetworkClient networkClient = new NetworkClient(dispatcher, loggerConfig);
                        Object builderDefault = RequestBuilderFactory.DEFAULT;
                        // Each consumer gets its own set built from the same usage token list, so
                        // the builders never share one set instance.
                        Set tokens = CollectionUtils.toSet(usageTokens);
                        RequestBuilderFactory requestFactory = new RequestBuilderFactory(application, tokens, configProvider);
                        AnalyticsSender sender = new AnalyticsSender(networkClient, requestFactory);
                        // The handler combines the confirmation and parser factories with the
                        // challenge arguments and the first analytics sender.
                        ChallengeHandler handler = new ChallengeHandler(confirmationFactory, parserFactory, challengeArgs, sender);
                        InjectionDefault scopeDefaults = InjectionDefaults.INSTANCE;
                        ScopeConfig scopeConfig = ScopeConfigs.DEFAULT;
                        Checks.requireNonNull(scopeConfig);
                        InjectionDefault trackerDefaults = InjectionDefaults.INSTANCE;
                        LoggerConfig trackerLoggerConfig = LoggerConfig.DEFAULT;
                        Checks.requireNonNull(trackerLoggerConfig);
                        NetworkClient trackerClient = new NetworkClient(dispatcher, trackerLoggerConfig);
                        Set trackerTokens = CollectionUtils.toSet(usageTokens);
                        RequestBuilderFactory trackerRequestFactory = new RequestBuilderFactory(application, trackerTokens, configProvider);
                        // The reporter comes from a memoized provider, so repeated get calls here
                        // yield the cached instance.
                        Reporter reporter = (Reporter) reporterProvider.get();
                        ErrorTracker errorTracker = new ErrorTracker(trackerClient, trackerRequestFactory, reporter, 1);
                        String version = VersionInfo.VERSION;
                        // The user agent is built once and passed to the presenter.
                        String userAgent = "Stripe/v1 ".concat("AndroidBindings/23.22.0");
                        InjectionDefault analyticsDefaults = InjectionDefaults.INSTANCE;
                        LoggerConfig analyticsLoggerConfig = LoggerConfig.DEFAULT;
                        Checks.requireNonNull(analyticsLoggerConfig);
                        Set analyticsTokens = CollectionUtils.toSet(usageTokens);
                        Set analyticsRequestTokens = CollectionUtils.toSet(usageTokens);
                        RequestBuilderFactory analyticsRequestFactory = new RequestBuilderFactory(application, analyticsRequestTokens, configProvider);
                        InjectionDefault clientDefaults = InjectionDefaults.INSTANCE;
                        LoggerConfig clientLoggerConfig = LoggerConfig.DEFAULT;
                        Checks.requireNonNull(clientLoggerConfig);
                        NetworkClient analyticsClient = new NetworkClient(dispatcher, clientLoggerConfig);
                        ProductUsage usage = ProductUsage.PaymentElement;
                        // The analytics reporter uses the fixed PaymentElement product usage along
                        // with its own client, request builder and token set.
                        AnalyticsReporter analyticsReporter = new AnalyticsReporter(application, configProvider, usage, analyticsLoggerConfig, analyticsTokens, analyticsRequestFactory, analyticsClient, dispatcher);
                        InjectionDefault senderDefaults = InjectionDefaults.INSTANCE;
                        LoggerConfig senderLoggerConfig = LoggerConfig.DEFAULT;
                        Checks.requireNonNull(senderLoggerConfig);
                        NetworkClient senderClient = new NetworkClient(dispatcher, senderLoggerConfig);
                        Set senderTokens = CollectionUtils.toSet(usageTokens);
                        RequestBuilderFactory senderRequestFactory = new RequestBuilderFactory(application, senderTokens, configProvider);
                        AnalyticsSender challengeSender = new AnalyticsSender(senderClient, senderRequestFactory);
                        // Reads the configuration back from the shared provider; its n and o
                        // fields go into ApiOptions along with 4.
                        ApiConfiguration$State state = (ApiConfiguration$State) configProvider.get();
                        String stateN = state.n;
                        String stateO = state.o;
                        ApiOptions apiOptions = new ApiOptions(stateN, 4, stateO);
                        // Every dependency built above lands in this one presenter; the dispatcher
                        // is shared with all the network clients.
                        return new ChallengePresenter(challengeArgs, handler, scopeConfig, errorTracker, userAgent, analyticsReporter, challengeSender, apiOptions, dispatcher);
                    }
                    android.util.Log.w("IntentConfirmationChallenge", "No IntentConfirmationChallengeArgs found");
                    return null;
                }
                case 18: {
                    DescriptorBuilder builder = (DescriptorBuilder) obj;
                    DescriptorSupplier primitiveSupplier = new DescriptorSupplier(2);
                    // Registers five named JSON element kinds in this order, each wrapped in a
                    // LazyDescriptor over a DescriptorSupplier with its own kind number, 2 through
                    // 6.
                    DescriptorBuilder.addElement(builder, "JsonPrimitive", new LazyDescriptor(primitiveSupplier));
                    DescriptorSupplier nullSupplier = new DescriptorSupplier(3);
                    DescriptorBuilder.addElement(builder, "JsonNull", new LazyDescriptor(nullSupplier));
                    DescriptorSupplier literalSupplier = new DescriptorSupplier(4);
                    DescriptorBuilder.addElement(builder, "JsonLiteral", new LazyDescriptor(literalSupplier));
                    DescriptorSupplier objectSupplier = new DescriptorSupplier(5);
                    DescriptorBuilder.addElement(builder, "JsonObject", new LazyDescriptor(objectSupplier));
                    DescriptorSupplier arraySupplier = new DescriptorSupplier(6);
                    DescriptorBuilder.addElement(builder, "JsonArray", new LazyDescriptor(arraySupplier));
                    return UnitValue.INSTANCE;
                }
                case 19: {
                    Map.Entry entry = (Map.Entry) obj;
                    String str = (String) entry.getKey();
                    ValueHolder valueHolder = (ValueHolder) entry.getValue();
                    StringBuilder sb2 = new StringBuilder();
                    // Produces the key through printQuoted, then a colon, then the value's string
                    // form.
                    StringQuoting.printQuoted(sb2, str);
                    sb2.append(':');
                    sb2.append(valueHolder);
                    return sb2.toString();
                }
                case 20: {
                    return UnitValue.INSTANCE;
                }
                case 21: {
                    List list = (List) obj;
                    Object pairDefault = IntPair.DEFAULT;
                    // Needs at least two numeric elements; fewer throw IndexOutOfBoundsException,
                    // extras are ignored, and intValue truncates, so [3, 4.9] becomes the pair (3,
                    // 4).
                    int first = ((Number) list.get(0)).intValue();
                    int second = ((Number) list.get(1)).intValue();
                    return new IntPair(first, second);
                }
                case 22: {
                    SelectedItem item = (SelectedItem) obj;
                    // Cases 22 through 25 only check the argument type by casting and return the
                    // unit value.
                    return UnitValue.INSTANCE;
                }
                case 23: {
                    TextValue textValue = (TextValue) obj;
                    return UnitValue.INSTANCE;
                }
                case 24: {
                    List items = (List) obj;
                    return UnitValue.INSTANCE;
                }
                case 25: {
                    Slot slot = (Slot) obj;
                    return UnitValue.INSTANCE;
                }
                case 26: {
                    byte value = ((Byte) obj).byteValue();
                    // Masking with 255 maps a signed byte to 0–255 before formatting, so -1 prints
                    // as "ff" and 10 as "0a".
                    return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(value & 255)}, 1));
                }
                case 27: {
                    CreationExtras extras2 = (CreationExtras) obj;
                    Arguments argumentsOf2 = ArgumentSupport.argumentsOf(extras2);
                    Object obj3 = extras2.get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY);
                    Application application2 = (Application) obj3;
                    int linkMarker = LinkActivity.N;
                    // The link arguments must be present under this key; if they are missing, the
                    // branch throws rather than returning null.
                    NativeLinkArgs nativeLinkArgs = (NativeLinkArgs) argumentsOf2.get("native_link_args");
                    if (nativeLinkArgs == null) {
                        throw new ArgumentsNotFoundException("NativeLinkArgs not found");
                    }
                    LinkConfig config = nativeLinkArgs.config;
                    LinkStartup startup = nativeLinkArgs.startup;
                    String publishableKey = nativeLinkArgs.publishableKey;
                    LinkSession session = nativeLinkArgs.session;
                    LinkPaymentConfig paymentConfig = nativeLinkArgs.paymentConfig;
                    LinkLaunchMode launchMode = nativeLinkArgs.launchMode;
                    ProductUsage productUsage = nativeLinkArgs.productUsage;
                    Integer statusBarColor = nativeLinkArgs.statusBarColor;
                    AccountLookup accountLookup = new AccountLookup(11);
                    ExtrasKey extrasKey = new ExtrasKey(0);
                    LaunchLambda launchLambda = new LaunchLambda(26);
                    // The Application is passed twice to the component, together with the extras'
                    // arguments and every field unpacked from the link arguments; create builds
                    // the result.
                    return new LinkComponent(accountLookup, extrasKey, launchLambda, config, startup, publishableKey, application2, argumentsOf2, application2, session, paymentConfig, launchMode, productUsage, statusBarColor).create();
                }
                case 28: {
                    PropertyReceiver receiver = (PropertyReceiver) obj;
                    PropertyRef[] refs = PropertyRefs.REFS;
                    // Stores the unit value under the flag key on the receiver.
                    receiver.set(FlagKeys.FLAG, UnitValue.INSTANCE);
                    return UnitValue.INSTANCE;
                }
                default: {
                    // Any kind without its own case returns the shared default transform and
                    // ignores the argument.
                    return DefaultTransitions.INSTANCE.transform;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow itself throws, so this throw statement only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any throwable passes through without a throws
        // clause; the RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
