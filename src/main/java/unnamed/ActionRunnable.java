/*
 * Runs one of several unrelated actions chosen by an integer kind, with up to three untyped
 * arguments that each branch casts to the types it expects. The actions are starting a floating
 * action mode, completing service calls and authentication leases into futures, ending a receive
 * worker, scheduling events to a backend, finishing view transitions, loading emoji font metadata,
 * reporting insecure captcha requests, product and refresh requests, launching pickers and URLs,
 * forwarding probe progress, and setting up a payment publishable key. Some branches post
 * follow-up tasks to the activity's UI thread; kind 8, for example, hands its errors to kind 10.
 * Callers must pass arguments in the order the chosen kind casts them, or run throws
 * ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.ActionMode;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.stripe.hcaptcha.webview.HCaptchaWebView;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.SocketTimeoutException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import net.zenleria.safeconnector.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 to 14 have their own cases, and any other value falls to the
     * default payment-key setup branch.
     */
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Read only by kind 3. The four-argument constructor leaves it null, so another kind built
     * with that constructor never touches it.
     */
    public ScheduleCallback callback;

    /**
     * Builds a kind 3 action. The dependencies, query and event go into arg1 to arg3, and the
     * callback hears whether scheduling worked.
     */
    public ActionRunnable(ClientDependencies clientDependencies, EventQuery eventQuery, ScheduleCallback callback, Event event) {
        this.kind = 3;
        this.arg1 = clientDependencies;
        this.arg2 = eventQuery;
        this.arg3 = event;
        this.callback = callback;
    }

    /**
     * Fetches a lease and validates it. If the given future is still the scheduler's pending
     * request, the token is stored and the future completes with it. Any failure goes to the
     * scheduler's fail method. The finally block clears the pending slot and completes the future
     * exceptionally, which does nothing if the future has already completed, so the future always
     * ends one way or the other.
     */
    private void runAuthentication() {
        RetryScheduler retryScheduler = (RetryScheduler) this.arg1;
        AuthFuture authFuture = (AuthFuture) this.arg2;
        LeaseSource leaseSource = (LeaseSource) this.arg3;
        try {
            Lease lease = (Lease) leaseSource.fetch();
            int ttlSeconds = lease.ttlSeconds;
            // A lease must live 31..300 seconds and carry a 43-character URL-safe token.
            if (31 > ttlSeconds || ttlSeconds >= 301
                    || !Pattern.compile("[A-Za-z0-9_-]{43}").matcher(lease.value).matches()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // The lock makes the check of the pending request and its update one step, so a
            // superseded or already finished request is ignored without error.
            synchronized (retryScheduler.lock) {
                if (retryScheduler.pendingRequest == authFuture && !((CompletableFuture) authFuture.future).isDone()) {
                    // A lease that arrives at or after the request deadline is treated as a
                    // timeout and handled by the catch block.
                    if (((Number) retryScheduler.clock.now()).longValue() >= authFuture.deadline) {
                        throw new SocketTimeoutException("Authentication deadline");
                    }
                    retryScheduler.tag = lease.value;
                    long now = ((Number) retryScheduler.clock.now()).longValue();
                    // Stores now plus (ttl minus 30) seconds in milliseconds: ttl 120 at now
                    // 1,000,000 ms gives 1,090,000.
                    retryScheduler.lastRequestTime = (lease.ttlSeconds - 30) * 1000L + now;
                    retryScheduler.nextRetryAt = 0L;
                    retryScheduler.lastError = null;
                    retryScheduler.pendingRequest = null;
                    ((CompletableFuture) authFuture.future).complete(retryScheduler.tag);
                }
            }
        } catch (Throwable th) {
            // fail runs before rethrowIfFatal, so the scheduler learns of the error before that
            // call.
            retryScheduler.fail(authFuture, ErrorUtils.toException(th));
            ErrorUtils.rethrowIfFatal(th);
        } finally {
            synchronized (retryScheduler.lock) {
                if (retryScheduler.pendingRequest == authFuture) {
                    retryScheduler.pendingRequest = null;
                }
                ((CompletableFuture) authFuture.future).completeExceptionally(new IOException("Authentication worker ended"));
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Starts a floating action mode (type 1) on the launcher's view. If the platform
            // returns null, the session is closed so it does not stay open without a mode.
            case 0: {
                ActionModeLauncher actionModeLauncher = (ActionModeLauncher) this.arg1;
                ActionModeCallbacks callbacks = (ActionModeCallbacks) this.arg2;
                ActionModeSession session = (ActionModeSession) this.arg3;
                ActionMode startActionMode = actionModeLauncher.view.startActionMode(new ActionModeCallbackWrapper(callbacks), 1);
                Equality.areEqual(actionModeLauncher.currentMode, startActionMode);
                if (startActionMode == null) {
                    session.close();
                }
                return;
            }
            // Marks the call as begun at the current clock time and dispatches it through the
            // registry. The call's future is then completed with the result or with the converted
            // error.
            case 1: {
                IsOk isOk = (IsOk) this.arg1;
                ServiceApi serviceApi = (ServiceApi) this.arg2;
                ServiceRegistry serviceRegistry = (ServiceRegistry) this.arg3;
                Object result;
                try {
                    isOk.begin(((Number) serviceApi.clock.now()).longValue());
                    result = serviceApi.dispatcher.dispatch(serviceRegistry, new TaskRunnable(7, isOk, serviceApi));
                } catch (Throwable th) {
                    // activeCall is cleared only if it still points at this call, so a newer call
                    // stored meanwhile is not erased. The success path below does the same.
                    synchronized (serviceApi.lock) {
                        if (serviceApi.activeCall == isOk) {
                            serviceApi.activeCall = null;
                        }
                    }
                    ((CompletableFuture) isOk.future).completeExceptionally(ErrorUtils.toException(th));
                    ErrorUtils.rethrowIfFatal(th);
                    return;
                }
                synchronized (serviceApi.lock) {
                    if (serviceApi.activeCall == isOk) {
                        serviceApi.activeCall = null;
                    }
                }
                ((CompletableFuture) isOk.future).complete(result);
                return;
            }
            // Runs the decode loop unless the worker is already closed. Errors reach the
            // connection callbacks only while the worker is open, and a throwable that is not an
            // Exception is wrapped in an IOException first.
            case 2: {
                ReceiveWorker receiveWorker = (ReceiveWorker) this.arg1;
                DecodeLoopTask decodeLoopTask = (DecodeLoopTask) this.arg2;
                ConnectionCallbacks connectionCallbacks = (ConnectionCallbacks) this.arg3;
                try {
                    if (!receiveWorker.closed) {
                        decodeLoopTask.call();
                    }
                } catch (Throwable e) {
                    if (e instanceof InterruptedException) {
                        // Catching InterruptedException clears the thread's interrupt flag, so it
                        // is set again for code further up the stack.
                        Thread.currentThread().interrupt();
                    }
                    if (!receiveWorker.closed) {
                        Exception exception = e instanceof Exception ? (Exception) e : null;
                        if (exception == null) {
                            exception = new IOException("Receive worker failed", e);
                        }
                        connectionCallbacks.invoke(exception);
                    }
                } finally {
                    // Runs whether or not decoding failed: the worker is marked finished and its
                    // done signal released, so a thread waiting on that signal is not left
                    // blocked.
                    receiveWorker.finished = true;
                    receiveWorker.doneSignal.release();
                }
                return;
            }
            // Looks up the backend by the query's name, lets it decorate the event, and submits a
            // persist task to the work scheduler. The callback then receives null on success or
            // the exception.
            case 3: {
                ClientDependencies clientDependencies = (ClientDependencies) this.arg1;
                EventQuery eventQuery = (EventQuery) this.arg2;
                String backendName = eventQuery.backendName;
                Event event = (Event) this.arg3;
                Logger logger = ClientDependencies.logger;
                try {
                    // An unregistered backend name is logged and reported, and the event is dropped.
                    BackendClient backend = clientDependencies.backendRegistry.get(backendName);
                    if (backend == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        callback.onSchedule(new IllegalArgumentException(message));
                    } else {
                        Event decorated = ((BackendImpl) backend).decorate(event);
                        clientDependencies.workScheduler.submit(new PersistEventTask(clientDependencies, eventQuery, decorated, 0));
                        // Success is reported as soon as the task is submitted, before the persist
                        // task has run.
                        callback.onSchedule(null);
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.onSchedule(e);
                }
                return;
            }
            case 4: {
                // Ends the view transition on the parent before the effect operation is told this
                // transition is complete.
                ViewGroup viewGroup = (ViewGroup) this.arg1;
                View view = (View) this.arg2;
                ViewTransitionInfo transitionInfo = (ViewTransitionInfo) this.arg3;
                viewGroup.endViewTransition(view);
                ((EffectOperation) transitionInfo.effect.operation).completeEffect(transitionInfo);
                return;
            }
            case 5:
                runAuthentication();
                return;
            // Builds the font config from the task's context and turns a null config into an
            // exception. The loader's executor is set under the loader's lock before load starts.
            // On any failure the callback is told and the thread pool is shut down.
            case 6: {
                FontLoaderTask loaderTask = (FontLoaderTask) this.arg1;
                MetadataLoaderCallback loaderCallback = (MetadataLoaderCallback) this.arg2;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.arg3;
                try {
                    FontConfig fontConfig = Jobs.createFontConfig(loaderTask.context);
                    if (fontConfig == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontMetadataLoader metadataLoader = fontConfig.loader;
                    synchronized (metadataLoader.lock) {
                        metadataLoader.executor = threadPoolExecutor;
                    }
                    fontConfig.loader.load(new LoaderCallbackAdapter(loaderCallback, threadPoolExecutor));
                } catch (Throwable th) {
                    loaderCallback.onFailed(th);
                    threadPoolExecutor.shutdown();
                }
                return;
            }
            case 7: {
                PrefsHolder prefsHolder = (PrefsHolder) this.arg1;
                CaptchaPageClient pageClient = (CaptchaPageClient) this.arg2;
                Uri uri = (Uri) this.arg3;
                // Removes both JavaScript interfaces from the captcha web view, so page scripts
                // can no longer call them, then reports an insecure HTTP request failure that
                // names the URI.
                WebView webView = (HCaptchaWebView) prefsHolder.webView;
                webView.removeJavascriptInterface("JSInterface");
                webView.removeJavascriptInterface("JSDI");
                pageClient.session.callbacks.onFailure(new CaptchaFailure(CaptchaErrorCode.INSECURE_HTTP_REQUEST_ERROR, "Insecure resource " + uri + " requested"));
                return;
            }
            // Meant to run off the UI thread; the result or error is posted back to it. The method
            // name subscriptionProducts fetches products and maps each to id, formatted price and
            // period fields. Any other name posts to the refresh endpoint and returns a localized
            // message.
            case 8: {
                IconSource iconSource = (IconSource) this.arg1;
                MainActivity mainActivity = (MainActivity) this.arg2;
                MethodResult methodResult = (MethodResult) this.arg3;
                int defaultCode = MainActivity.INIT_MARKER;
                try {
                    Object result;
                    if (((String) iconSource.method).equals("subscriptionProducts")) {
                        JSONArray products = Identity.requestWithRetry(MainActivity.getVpnClient(mainActivity), "/v1/stripe/products", null, null, null, null, 0, 62).getJSONArray("products");
                        IndexRange span = PaymentUtils.until(0, products.length());
                        // Presizes the list from the index range's size, with 10 as the fallback.
                        ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(span, 10));
                        result = arrayList;
                        Iterator it = span.iterator();
                        while (((IndexRangeIterator) it).hasNext) {
                            KeyValue[] entries = new KeyValue[4];
                            JSONObject product = products.getJSONObject(((IndexIterator) it).nextInt());
                            String currency = product.getString("currency");
                            Locale locale = Locale.ROOT;
                            // Upper-casing with Locale.ROOT keeps the currency code lookup
                            // independent of the device locale.
                            String upperCase = currency.toUpperCase(locale);
                            Currency instance = Currency.getInstance(upperCase);
                            NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
                            currencyFormat.setCurrency(instance);
                            currencyFormat.setMinimumFractionDigits(instance.getDefaultFractionDigits());
                            currencyFormat.setMaximumFractionDigits(instance.getDefaultFractionDigits());
                            String id = product.getString("id");
                            entries[0] = new KeyValue("id", id);
                            // amount is an unscaled integer and amountScale its decimal places:
                            // amount 999 with scale 2 becomes 9.99. That value is then formatted
                            // in the product's currency with the currency's default fraction
                            // digits.
                            String price = currencyFormat.format(BigDecimal.valueOf(product.getLong("amount"), product.getInt("amountScale")));
                            entries[1] = new KeyValue("price", price);
                            String periodUnit = product.getString("periodUnit");
                            entries[2] = new KeyValue("periodUnit", periodUnit);
                            String periodValue = product.getString("periodValue");
                            entries[3] = new KeyValue("periodValue", periodValue);
                            arrayList.add(MapUtils.mapOf(entries));
                        }
                    } else {
                        Identity.requestWithRetry(MainActivity.getVpnClient(mainActivity), "/v1/stripe/refresh", new JSONObject(), null, null, null, 0, 60);
                        result = mainActivity.localize("\u4f7f\u7528\u6743\u9650\u5df2\u5237\u65b0\u3002", "Access refreshed.");
                    }
                    mainActivity.runOnUiThread(new PurchaseTask(15, methodResult, result));
                } catch (Throwable th) {
                    // Errors are handed to kind 10 on the UI thread, which reports them through
                    // the activity.
                    mainActivity.runOnUiThread(new ActionRunnable(mainActivity, methodResult, th, 10));
                    ErrorUtils.rethrowIfFatal(th);
                }
                return;
            }
            case 9: {
                MainActivity mainActivity = (MainActivity) this.arg1;
                MethodResult methodResult = (MethodResult) this.arg2;
                byte[] licenseBytes = (byte[]) this.arg3;
                // Proceeds only if this result is still the activity's pending license request and
                // the activity is not destroyed. The bytes are kept on the activity, and a
                // create-document picker for a PNG file is launched.
                if (mainActivity.pendingLicenseResult == methodResult && !mainActivity.destroyed) {
                    mainActivity.pendingLicenseData = licenseBytes;
                    Intent putExtra = new Intent("android.intent.action.CREATE_DOCUMENT").addCategory("android.intent.category.OPENABLE").setType("image/png").putExtra("android.intent.extra.TITLE", "SafeConnector-license.png");
                    MainActivity.launchPicker(mainActivity, methodResult, putExtra, 81);
                }
                return;
            }
            case 10: {
                MainActivity mainActivity = (MainActivity) this.arg1;
                MethodResult methodResult = (MethodResult) this.arg2;
                Throwable error = (Throwable) this.arg3;
                int defaultCode = MainActivity.INIT_MARKER;
                // Converts the throwable to an Exception and reports it against the method result.
                mainActivity.reportError(methodResult, ErrorUtils.toException(error), false);
                return;
            }
            case 11: {
                MainActivity mainActivity = (MainActivity) this.arg1;
                Uri uri = (Uri) this.arg2;
                CompletableFuture completableFuture = (CompletableFuture) this.arg3;
                int defaultCode = MainActivity.INIT_MARKER;
                // Opens the URI with a VIEW intent and completes the future with true. If
                // startActivity throws, for example when no activity handles the URI, the future
                // completes with that exception instead.
                try {
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", uri));
                    completableFuture.complete(Boolean.TRUE);
                } catch (Exception e) {
                    completableFuture.completeExceptionally(e);
                }
                return;
            }
            case 12: {
                TaggedHolder taggedHolder = (TaggedHolder) this.arg1;
                KeyValue[] entries = new KeyValue[2];
                String requestId = (String) this.arg2;
                JSONObject measurementJson = (JSONObject) this.arg3;
                int defaultCode = MainActivity.INIT_MARKER;
                // Sends a nodeProbeProgress message carrying the request id and the measurement
                // JSON converted to an ordered map.
                entries[0] = new KeyValue("requestId", requestId);
                LinkedHashMap measurement = XmlParser.toMap(measurementJson);
                entries[1] = new KeyValue("measurement", measurement);
                taggedHolder.sendMessage("nodeProbeProgress", MapUtils.mapOf(entries), null);
                return;
            }
            case 13:
                // Finishes a pending request on the activity with a result map. Kind 14 below
                // finishes it with an exception instead.
                MainActivity.completeRequest((MainActivity) this.arg1, (PendingResult) this.arg2, (Map) this.arg3, null, 4);
                return;
            case 14:
                MainActivity.completeRequest((MainActivity) this.arg1, (PendingResult) this.arg2, null, (Exception) this.arg3, 2);
                return;
            default: {
                PaymentSheetController paymentSheetController = (PaymentSheetController) this.arg1;
                String publishableKey = (String) this.arg2;
                String callbackId = (String) this.arg3;
                // Does nothing once the controller is ready. Otherwise it sets the publishable key
                // globally and in preferences, clearing the account id, and starts a deferred task
                // for the key. It then resets the tip controller and its state and resolves the
                // pending callback with a merchant name. Any exception is reported under
                // payment_panel.
                if (!paymentSheetController.ready) {
                    try {
                        MainActivity mainActivity = (MainActivity) paymentSheetController.activity;
                        PublishableKeyConfig.instance = new PublishableKeyConfig(publishableKey, null);
                        new KeyPreferences(mainActivity).prefs.edit().putString("key_publishable_key", publishableKey).putString("key_account_id", null).apply();
                        DeferredState deferredState = new DeferredState(publishableKey, 4);
                        Executor dispatcher = DispatcherRegistry.standard;
                        TaskLauncher.launch(mainActivity, deferredState, EmptyScope.INSTANCE).start();
                        AlipayTipController alipayTipController = (AlipayTipController) paymentSheetController.applicationWrapper;
                        alipayTipController.dismissDialog();
                        // The controller drops its activity reference, session id and resumed flag
                        // before its tip state is reset.
                        alipayTipController.activityRef.clear();
                        alipayTipController.sessionId = 0L;
                        alipayTipController.resumed = false;
                        AlipayTipState alipayTipState = alipayTipController.tipState;
                        // The counter is bumped and the tip state reset to pending, which
                        // separates this tip cycle from earlier ones.
                        alipayTipState.counter += 1L;
                        alipayTipState.pending = true;
                        alipayTipState.shown = false;
                        alipayTipState.dismissed = false;
                        alipayTipState.acknowledged = false;
                        PendingRequests pendingRequests = (PendingRequests) paymentSheetController.controller;
                        pendingRequests.resolve(callbackId, new MerchantName("Example Merchant Ltd"));
                    } catch (Exception e) {
                        paymentSheetController.reportFailure("payment_panel", e);
                    }
                }
                return;
            }
        }
    }

    /**
     * Generic constructor for every kind. Arguments are stored in order, and the callback stays
     * null.
     */
    public ActionRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
    }
}
