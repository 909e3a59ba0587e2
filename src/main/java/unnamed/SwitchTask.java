/*
 * Bundles many small actions behind one ActionCallback: kind picks a branch of call, which casts
 * payload to that branch's type and either runs a side effect returning UnitValue.INSTANCE or
 * builds and returns a value. The largest branches register a package-change receiver and list
 * launchable apps that may use the internet, and assemble a card metadata source from a shared
 * store, a remote or stub source and a runner. Any throwable from a branch, a bad cast included,
 * leaves call unchanged through rethrow.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zenleria.vpn_connect_world.website.R;
import com.stripe.android.attestation.AttestationActivity;
import com.stripe.android.core.ApiConfiguration$State;
import com.stripe.android.networking.PaymentAnalyticsEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;

public final class SwitchTask implements ActionCallback {
    /**
     * Chooses the branch of call; 0 to 28 have their own cases and every other value falls to the
     * default.
     */
    public final int kind;
    /**
     * Read only by call, which casts it to the type the chosen branch expects; a mismatched type
     * throws ClassCastException.
     */
    public final Object payload;

    public SwitchTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object call() {
        try {
            switch (kind) {
                case 0:
                    ((ControllerHost) payload).controller().reset();
                    return UnitValue.INSTANCE;
                case 1:
                    return ((StateHolder) payload).getState();
                case 2:
                    ActionCallback dismissCallback = ((CallbackHolder) payload).callback;
                    // A holder without a callback makes this branch a no-op that still returns
                    // UnitValue.INSTANCE.
                    if (dismissCallback != null) {
                        dismissCallback.call();
                    }
                    return UnitValue.INSTANCE;
                case 3:
                    return ((ValueSource) payload).current();
                case 4:
                    // Registers once for package changes, then lists launchable apps that may use the internet.
                    StatsState statsState = (StatsState) payload;
                    // enabled is set only after registration succeeds, so a failed attempt is
                    // retried on the next call while a success is never repeated.
                    boolean registered = statsState.enabled;
                    Context context = (Context) statsState.trafficStatsFetcher;
                    if (!registered) {
                        PackageChangeReceiver receiver = new PackageChangeReceiver(1, statsState);
                        IntentFilter intentFilter = new IntentFilter();
                        intentFilter.addAction("android.intent.action.PACKAGE_ADDED");
                        intentFilter.addAction("android.intent.action.PACKAGE_REMOVED");
                        intentFilter.addAction("android.intent.action.PACKAGE_CHANGED");
                        intentFilter.addAction("android.intent.action.PACKAGE_REPLACED");
                        // Package broadcasts carry a package URI, so without this data scheme the
                        // filter would match none of them.
                        intentFilter.addDataScheme("package");
                        try {
                            // From API 33 the flag passed marks the receiver not exported, so
                            // other apps cannot send broadcasts to it.
                            if (Build.VERSION.SDK_INT >= 33) {
                                context.registerReceiver(
                                        receiver,
                                        intentFilter,
                                        Context.RECEIVER_NOT_EXPORTED
                                );
                            } else {
                                context.registerReceiver(receiver, intentFilter);
                            }
                            // Reached only when registerReceiver returns; an exception skips it
                            // and is ignored, so the app list below is still built.
                            statsState.enabled = true;
                        } catch (Exception ignored) {
                        }
                    }
                    PackageManager packageManager = context.getPackageManager();
                    // Apps are found through launcher entries, so packages without a MAIN/LAUNCHER
                    // activity never appear.
                    Iterable launcherActivities = packageManager.queryIntentActivities(
                            new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER"),
                            0
                    );
                    ArrayList appInfos = new ArrayList();
                    for (ResolveInfo resolveInfo : (Iterable<ResolveInfo>) launcherActivities) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        ApplicationInfo applicationInfo = activityInfo != null ? activityInfo.applicationInfo : null;
                        if (applicationInfo != null) {
                            appInfos.add(applicationInfo);
                        }
                    }
                    // Packages with several launcher activities appear once: HashSet.add returns
                    // false for a repeated name, so two entries for one package leave only the
                    // first ApplicationInfo.
                    HashSet uniquePackages = new HashSet();
                    ArrayList uniqueApps = new ArrayList();
                    for (Object appItem : appInfos) {
                        ApplicationInfo appInfo = (ApplicationInfo) appItem;
                        if (uniquePackages.add(appInfo.packageName)) {
                            uniqueApps.add(appInfo);
                        }
                    }
                    ArrayList internetApps = new ArrayList();
                    for (Object appItem : uniqueApps) {
                        ApplicationInfo appInfo = (ApplicationInfo) appItem;
                        // The app's own package is excluded before the INTERNET permission check.
                        if (!Equality.areEqual(appInfo.packageName, context.getPackageName())) {
                            if (packageManager.checkPermission(
                                    "android.permission.INTERNET",
                                    appInfo.packageName
                            ) == PackageManager.PERMISSION_GRANTED) {
                                internetApps.add(appItem);
                            }
                        }
                    }
                    // internetApps is a collection, so the list is presized to its size; the 10
                    // applies only to non-collections.
                    ArrayList mappedApps = new ArrayList(CollectionUtils.collectionSizeOrDefault(internetApps, 10));
                    for (Object appItem : internetApps) {
                        ApplicationInfo appInfo = (ApplicationInfo) appItem;
                        KeyValue packageEntry = new KeyValue("package", appInfo.packageName);
                        String label = appInfo.loadLabel(packageManager).toString();
                        StringBuilder cleanedLabel = new StringBuilder();
                        // Control characters are stripped from the label, e.g. a label with a
                        // newline between My and App becomes MyApp.
                        for (int i = 0; i < label.length(); i++) {
                            char c = label.charAt(i);
                            if (!Character.isISOControl(c)) {
                                cleanedLabel.append(c);
                            }
                        }
                        // The cleaned label is cut to its first 128 characters; shorter labels
                        // pass unchanged.
                        String finalLabel = kotlin.text.StringsKt.take(cleanedLabel.toString(), 128);
                        // A label that is empty or whitespace after cleaning falls back to the
                        // package name, so every entry has a non-blank name.
                        if (Strings.isBlank(finalLabel)) {
                            finalLabel = appInfo.packageName;
                        }
                        KeyValue nameEntry = new KeyValue("name", finalLabel);
                        // Each app becomes a two-key map holding package and name.
                        mappedApps.add(MapUtils.mapOf(packageEntry, nameEntry));
                    }
                    return kotlin.collections.CollectionsKt.sortedWith(
                            mappedApps,
                            new NameComparator(8)
                    );
                case 5:
                    // Any array of references passes this cast; a primitive array throws
                    // ClassCastException.
                    return new ArrayIterator((Object[]) payload);
                case 6:
                    AttestationActivity activity = (AttestationActivity) payload;
                    return activity.P;
                case 7:
                    SettingsController settingsController = (SettingsController) payload;
                    // The field is cleared first, so the listener, notified with null, runs after
                    // the value is already empty.
                    settingsController.field.setValue("");
                    settingsController.listener.onChanged(null);
                    return UnitValue.INSTANCE;
                case 8:
                    // Kinds 8 and 10 both return the payload unchanged.
                    return payload;
                case 9:
                    return ((Box) payload).content;
                case 10:
                    return payload;
                case 11:
                    View dialogView = ((SubmitDialog) payload).getLayoutInflater()
                            .inflate(R.layout.stripe_challenge_submit_dialog, null, false);
                    CircularProgressIndicator indicator =
                            (CircularProgressIndicator) ViewLookup.findChildViewById(dialogView, R.id.progress_bar);
                    // binding stays null only on the throwing path, so a returned binding always
                    // holds the inflated root and its progress bar.
                    SubmitDialogBinding binding = null;
                    if (indicator != null) {
                        // The inflated layout's root must be a FrameLayout; another root type
                        // throws ClassCastException.
                        FrameLayout rootLayout = (FrameLayout) dialogView;
                        binding = new SubmitDialogBinding(rootLayout, indicator);
                    } else {
                        // A missing progress bar throws with its resource name in the message
                        // instead of returning null.
                        Errors.throwNpe("Missing required view with ID: "
                                .concat(dialogView.getResources().getResourceName(R.id.progress_bar)));
                    }
                    return binding;
                case 12:
                    // Any Number subtype works, e.g. an Integer 3 yields 3.0.
                    return ((Number) ((AnimationState) payload).value.get()).floatValue();
                case 13:
                    return ((Iterable) payload).iterator();
                case 14:
                    return new AnchorOffset((Anchor) payload, 0.0F);
                case 15:
                    return ((ValueHolder) payload).value();
                case 16:
                    TransferHolder transferHolder = (TransferHolder) payload;
                    // Only the pending transfer is cleared in this branch.
                    transferHolder.pending = null;
                    return UnitValue.INSTANCE;
                case 17:
                    CoroutineOwner coroutineOwner = (CoroutineOwner) payload;
                    // Returns UnitValue.INSTANCE right after handing SubmitBlock to the launcher
                    // in the owner's scope.
                    CoroutineLauncher.launch(
                            ScopeUtils.scopeOf(coroutineOwner),
                            null,
                            new SubmitBlock(coroutineOwner, null, 1),
                            3
                    );
                    return UnitValue.INSTANCE;
                case 18:
                    CardMetadataSourceFactory factory = (CardMetadataSourceFactory) payload;
                    // One store instance is shared by the store-backed source, the remote source
                    // and the returned CardMetadataSource.
                    MetadataStore store = new MetadataStore(0);
                    StoreBackedSource storeSource = new StoreBackedSource(store);
                    Context factoryContext = factory.context;
                    Object keyResult;
                    // Reading the key is wrapped, so any throwable becomes a FailureResult value
                    // instead of escaping call.
                    try {
                        keyResult = ((ApiConfiguration$State) factory.apiConfigProvider.get()).n;
                    } catch (Throwable error) {
                        keyResult = new FailureResult(error);
                    }
                    // A read key is logged with the available event; a failed read instead logs
                    // the unavailable event with a placeholder key.
                    if (!(keyResult instanceof FailureResult)) {
                        factory.logEvent(PaymentAnalyticsEvent.CardMetadataPublishableKeyAvailable, (String) keyResult);
                    }
                    if (Result2.exceptionOrNull(keyResult) != null) {
                        factory.logEvent(PaymentAnalyticsEvent.CardMetadataPublishableKeyUnavailable, "pk_undefined");
                    }
                    MetadataSource remoteSource;
                    // Only a successfully read key builds the network-backed source; otherwise an
                    // IndexedStub takes its place, so a complete CardMetadataSource is still
                    // returned.
                    if (Result2.exceptionOrNull(keyResult) == null) {
                        String publishableKey = (String) keyResult;
                        // A null context fails here with NullPointerException, which call
                        // rethrows.
                        ApiRepository repository = new ApiRepository(Objects.requireNonNull(factoryContext),
                                new KeyProvider(publishableKey, 0), factory.executor, null, null, null, null,
                                null, null, null, 65528);
                        RequestOptions requestOptions = new RequestOptions(publishableKey, 6, null);
                        MetadataParser parser = new MetadataParser();
                        AnalyticsFactory analyticsFactory =
                                new AnalyticsFactory(factoryContext, publishableKey, factory.workContext);
                        remoteSource = new RemoteCardSource(repository, requestOptions, store, parser, analyticsFactory);
                    } else {
                        remoteSource = new IndexedStub(23);
                    }
                    IndexedRunner runner = new IndexedRunner(3);
                    return new CardMetadataSource(storeSource, remoteSource, runner, store);
                // Forces the held instance to be obtained; this branch returns null, not
                // UnitValue.INSTANCE.
                case 19:
                    ((InitHolder) payload).instance.get();
                    return null;
                case 20:
                    ScreenState screenState = (ScreenState) payload;
                    ((ElapsedTimer) screenState.timer).stop();
                    ((EventReporter) screenState.reporter).flush();
                    return UnitValue.INSTANCE;
                // Fetches the dispatcher from its holder on each call and dispatches
                // Signal.INITIAL.
                case 21:
                    ((EventDispatcher) ((EventHost) payload).dispatcher.get()).dispatch(Signal.INITIAL);
                    return UnitValue.INSTANCE;
                case 22:
                    Requester requester = (Requester) payload;
                    AppContext appContext = requester.appContext;
                    Options options = requester.options;
                    // The registry holds the options' items and, with the app context, default
                    // codec and standard mode, configures the returned DataSource.
                    RegistryBuilder registryBuilder = new RegistryBuilder();
                    registryBuilder.add(options.items);
                    Registry registry = new Registry(registryBuilder);
                    Context clientContext = appContext.context;
                    Codec codec = Codecs.DEFAULT;
                    Mode mode = Mode.STANDARD;
                    ClientConfig clientConfig = new ClientConfig(clientContext, codec, registry, mode);
                    return new DataSource(clientConfig);
                case 23:
                    PrefsHolder prefsHolder = (PrefsHolder) payload;
                    // Opens the private DefaultPrefsRepository preferences file through the
                    // holder's context.
                    return ((Context) prefsHolder.context).getSharedPreferences(
                            "DefaultPrefsRepository",
                            Context.MODE_PRIVATE
                    );
                // Kinds 24 and 25 resolve a lazily held handler and register a listener on it: a
                // fresh Listener2 here, the shared ResetListener.INSTANCE in kind 25.
                case 24:
                    ((TernaryOperation) ((LazyValue) ((ListenerHolder) payload).handler).get()).register(new Listener2());
                    return UnitValue.INSTANCE;
                case 25:
                    ((TernaryOperation) ((LazyValue) ((RemoteCardSource) payload).handlerLazy).get())
                            .register(ResetListener.INSTANCE);
                    return UnitValue.INSTANCE;
                case 26:
                    ((CloseableHandle) payload).close();
                    return UnitValue.INSTANCE;
                // Only sets the flag; no other work happens in this branch.
                case 27:
                    ((CancelFlag) payload).cancelled = true;
                    return UnitValue.INSTANCE;
                case 28:
                    RecordDecoder decoder = (RecordDecoder) payload;
                    // After the decoder is closed this branch does nothing; otherwise it records
                    // the missed deadline before calling the fallback decoder.
                    if (!decoder.closed.get()) {
                        decoder.deadlineExceeded.set(true);
                        Supplier callback = decoder.fallbackDecoder;
                        callback.call();
                    }
                    return UnitValue.INSTANCE;
                default:
                    // Converts 400 dp to pixels with the host's converter and returns the result.
                    Converter converter = ((ProbeHost) payload).converter();
                    Spacing spacing = Spacing.DEFAULT;
                    return converter.dpToPx(400.0F);
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves call unchanged; rethrow always
            // throws, so this outer throw is never reached.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
