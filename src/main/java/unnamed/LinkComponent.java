/*
 * Carries the screen's fourteen dependencies as final fields, set once in the constructor. create
 * wraps the component itself in a new LinkViewModel, so every view model made from one component
 * shares the same dependencies.
 */
package unnamed;

/** The dependencies of the Link screen; create makes its view model. */
public final class LinkComponent {
    public final AccountLookup accountLookup;
    public final ExtrasKey extrasKey;
    public final LaunchLambda launchLambda;
    public final LinkConfig config;
    public final LinkStartup startup;
    public final String publishableKey;
    public final android.app.Application application;
    public final Arguments arguments;
    public final android.content.Context context;
    public final LinkSession session;
    public final LinkPaymentConfig paymentConfig;
    public final LinkLaunchMode launchMode;
    public final ProductUsage productUsage;
    public final Integer statusBarColor;

    /**
     * Stores every argument as given, with no null checks; statusBarColor is a boxed Integer and
     * so may be null.
     */
    public LinkComponent(AccountLookup accountLookup, ExtrasKey extrasKey, LaunchLambda launchLambda, LinkConfig config, LinkStartup startup, String publishableKey, android.app.Application application, Arguments arguments, android.content.Context context, LinkSession session, LinkPaymentConfig paymentConfig, LinkLaunchMode launchMode, ProductUsage productUsage, Integer statusBarColor) {
        this.accountLookup = accountLookup;
        this.extrasKey = extrasKey;
        this.launchLambda = launchLambda;
        this.config = config;
        this.startup = startup;
        this.publishableKey = publishableKey;
        this.application = application;
        this.arguments = arguments;
        this.context = context;
        this.session = session;
        this.paymentConfig = paymentConfig;
        this.launchMode = launchMode;
        this.productUsage = productUsage;
        this.statusBarColor = statusBarColor;
    }

    /** The Link screen's view model: the component it was made from. */
    public static final class LinkViewModel extends ViewModel {
        public final LinkComponent component;

        public LinkViewModel(LinkComponent component) {
            this.component = component;
        }
    }

    /**
     * Each call makes a new view model; nothing is cached.
     */
    public LinkViewModel create() {
        return new LinkViewModel(this);
    }
}
