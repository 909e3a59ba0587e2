/*
 * Bundles several unrelated callbacks into one class whose two generic fields are cast to whatever
 * the invoked interface method expects. As a database function it loads events up to a limit, tops
 * the list up with events of other priorities and attaches their metadata rows. As a task it
 * either deletes events by id or records dropped-event counts, chosen by kind. The method-call
 * handler dispatches UI channel requests by method name, guarding single-slot pending state on the
 * activity before launching pickers or submitting work to the activity's executors. As a proxy
 * authenticator it answers one challenge from a configured proxy.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.provider.MediaStore;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;
import com.stripe.android.core.ApiConfiguration$State;

import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

import kotlin.ranges.RangesKt;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import net.zenleria.safeconnector.DualPathVpnService;
import net.zenleria.safeconnector.MainActivity;
import net.zenleria.safeconnector.WebsiteLicenseCaptureActivity;

/**
 * An instance is only meaningful for the interface method whose casts match the objects passed to
 * its constructor; calling another method on it fails with a ClassCastException.
 */
public final class PluginCallHandler implements FunctionStep, CallableTask, RunnableTask, MethodHandlerRegistry, Authenticator {
   /**
    * Read only by runTask, where 5 selects event deletion and every other value selects
    * dropped-event recording.
    */
   public final int kind;
   /**
    * Interpreted per method: event store, call context, string, main activity or proxy address.
    */
   public final Object first;
   public final Object second;

   public PluginCallHandler(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public Object apply(Object input) {
      // The store supplies both the loader and the overall row limit shared by all priorities.
      EventStore store = (EventStore) this.first;
      EventQuery query = (EventQuery) this.second;
      SQLiteDatabase database = (SQLiteDatabase) input;
      QueryParams params = store.queryParams;
      // The requested priority is loaded first with the full limit, so it takes precedence over
      // the others.
      ArrayList list = store.loadEvents(database, query, params.limit);
      // Fill the remaining slots with events of the other priorities.
      for (EventPriority priority : EventPriority.values()) {
         if (priority != query.priority) {
            // Recomputed before each other priority; for example with limit 10 and 6 rows loaded,
            // the next priority may add at most 4, and once the list holds 10 the loop stops.
            int remaining = params.limit - list.size();
            if (remaining <= 0) {
               break;
            }
            EventQuery.Builder builder = EventQuery.builder();
            builder.setBackendName(query.backendName);
            if (priority == null) {
               Objects.requireNonNull(priority, "Null priority");
               return null;
            }
            builder.priority = priority;
            // The backend name and extras are carried over so only the priority differs from the
            // caller's query.
            builder.extras = query.extras;
            list.addAll(store.loadEvents(database, builder.build(), remaining));
         }
      }
      HashMap metadataById = new HashMap<>();
      // Builds a comma-separated id list with no trailing comma; ids 3 and 7 give "event_id IN
      // (3,7)". The ids are numeric, so they are written into the clause and no selection
      // arguments are passed.
      StringBuilder selection = new StringBuilder("event_id IN (");
      for (int i = 0; i < list.size(); i++) {
         selection.append(((EventRecord) list.get(i)).id);
         if (i < list.size() - 1) {
            selection.append(',');
         }
      }
      StringBuilder closedSelection = selection.append(')');
      Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, closedSelection.toString(),
              null, null, null, null);
      try {
         while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            // Groups metadata rows by event id so each event's name/value pairs can be applied in
            // one pass below.
            Set entries = (Set) metadataById.get(eventId);
            if (entries == null) {
               entries = new HashSet<>();
               metadataById.put(eventId, entries);
            }
            entries.add(new EventMetadata(cursor.getString(1), cursor.getString(2)));
         }
      } finally {
         // Closing in finally releases the cursor even if reading a row throws.
         cursor.close();
      }
      // Attach the loaded metadata to each event.
      ListIterator iterator = list.listIterator();
      while (iterator.hasNext()) {
         EventRecord record = (EventRecord) iterator.next();
         long id = record.id;
         // Events without metadata rows are left as loaded.
         if (!metadataById.containsKey(id)) {
            continue;
         }
         // The stored event is rebuilt from a builder with every metadata pair added, then wrapped
         // in a fresh record with the same id and query.
         RecordBuilder builder = record.event.toBuilder();
         for (EventMetadata metadata : (Set<EventMetadata>) metadataById.get(id)) {
            builder.put(metadata.name, metadata.value);
         }
         EventQuery recordQuery = record.query;
         Event event = builder.build();
         iterator.set(new EventRecord(id, recordQuery, event));
      }
      return list;
   }

   @Override
   public Object runTask() {
      int kind = this.kind;
      Object second = this.second;
      CallContext context = (CallContext) this.first;
      switch (kind) {
         case 5: {
            Iterable ids = (Iterable) second;
            EventStore store = (EventStore) context.primaryStore;
            // An empty id collection skips the statement entirely, so no DELETE with an empty id
            // list is issued.
            if (ids.iterator().hasNext()) {
               String sql = "DELETE FROM events WHERE _id in ".concat(EventStore.toInClause(ids));
               store.getDatabase().compileStatement(sql).execute();
            }
            return null;
         }
         default:
            // Each map entry pairs a key with an Integer count; the count is widened to long and
            // recorded against the secondary store with a fixed error code.
            for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) second).entrySet()) {
               EventStore store = (EventStore) context.secondaryStore;
               long count = ((Integer) entry.getValue()).intValue();
               String key = (String) entry.getKey();
               store.recordDroppedEvents(count, ErrorCode.INVALID_PAYLOD, key);
            }
            return null;
      }
   }

   @Override
   public Object get() {
      // Packages the two strings held by this instance into a new state object each time it is
      // called.
      return new ApiConfiguration$State((String) this.first, (String) this.second);
   }

   @Override
   public void handleMethodCall(IconSource call, MethodResult result) {
      MainActivity activity = (MainActivity) this.first;
      TaggedHolder holder = (TaggedHolder) this.second;
      int defaultCode = MainActivity.INIT_MARKER;
      // Export, import and scan share one pending license slot, so only one license operation can
      // run at a time.
      boolean isLicenseCall = ListFactory.listOf(new String[]{"exportWebsiteLicense", "importWebsiteLicense", "scanWebsiteLicense"})
              .contains((String) call.method);
      boolean active = false;
      Long reusedId = null;
      Object value = null;
      if (isLicenseCall) {
         // A second license call while the slot is occupied is rejected with "busy" and leaves the
         // first operation's result untouched.
         if (activity.pendingLicenseResult != null) {
            result.error("busy", "A license operation is in progress", null);
            return;
         }
         // The result is stored before launching so the asynchronous picker, scanner or export can
         // answer it later.
         activity.pendingLicenseResult = result;
         String licenseMethod = (String) call.method;
         if (licenseMethod.equals("exportWebsiteLicense")) {
            // Export runs on the file executor, off the calling thread.
            activity.fileExecutor.submit(new ExportTask(activity, result, 0));
            return;
         }
         if (licenseMethod.equals("scanWebsiteLicense")) {
            // Restricts scanning to QR codes in the app's own capture activity and turns the beep,
            // barcode image, camera-permission dialog and orientation lock extras off.
            ScanOptions options = new ScanOptions();
            options.setCaptureActivity(WebsiteLicenseCaptureActivity.class);
            options.setDesiredBarcodeFormats(Arrays.asList(new String[]{"QR_CODE"}));
            Boolean disabled = Boolean.FALSE;
            options.addExtra("BEEP_ENABLED", disabled);
            options.addExtra("BARCODE_IMAGE_ENABLED", disabled);
            options.addExtra("SHOW_MISSING_CAMERA_PERMISSION_DIALOG", disabled);
            options.addExtra("SCAN_ORIENTATION_LOCKED", disabled);
            Set languages = StringResources.supportedLanguages;
            String prompt = StringResources.localized(activity, "Scan your license QR code", ResourceKeys.NONE);
            // The prompt extra is only added when a localized string is found.
            if (prompt != null) {
               options.addExtra("PROMPT_MESSAGE", prompt);
            }
            // Each launcher uses its own request code (84 scan, 83 photo picker, 82 document
            // picker) so the returned result can be routed to the right handler.
            MainActivity.launchPicker(activity, result, new ScanContract().createIntent(activity, options), 84);
            return;
         }
         // Import with source "photos" uses the system photo picker restricted to images; any
         // other source falls through to the document picker.
         if (Equality.areEqual(call.argument("source"), "photos")) {
            ActivityResultContracts.PickVisualMedia media = new ActivityResultContracts.PickVisualMedia();
            int sdk = Build.VERSION.SDK_INT;
            int maxItems = sdk >= 33 || sdk >= 30 && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2 ? MediaStore.getPickImagesMaxLimit() : Integer.MAX_VALUE;
            ActivityResultContracts.PickVisualMedia.VisualMediaType mode = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
            PickVisualMediaRequest.Builder request = new PickVisualMediaRequest.Builder();
            request.setMediaType(ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE);
            if (sdk >= 33 || sdk >= 30 && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2) {
               MediaStore.getPickImagesMaxLimit();
            }
            request.setMediaType(mode);
            // One image is picked, so maxItems (the platform limit) is not passed on; the picker
            // opens on its default tab.
            MainActivity.launchPicker(activity, result, media.createIntent(activity, request.build()), 83);
            return;
         }
         Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT")
                 .addCategory("android.intent.category.OPENABLE").setType("*/*")
                 .putExtra("android.intent.extra.MIME_TYPES",
                 new String[]{"image/*", "application/json", "text/plain"});
         MainActivity.launchPicker(activity, result, intent, 82);
         return;
      }
      // Cancels a device preparation only when the registered request id equals the given one, and
      // answers success with null whether or not anything was cancelled.
      if (((String) call.method).equals("cancelDevicePreparation")) {
         String requestId = (String) call.argument("requestId");
         if (requestId != null) {
            PendingRequests requests = activity.setupRequests;
            // The check and clear happen under the lock on setupRequests so a concurrent register
            // cannot be lost between them.
            synchronized (requests) {
               KeyValue pending = (KeyValue) requests.current;
               if (pending != null) {
                  // A mismatching id leaves the current request registered.
                  if (!Equality.areEqual(pending.first, requestId)) {
                     pending = null;
                  }
                  if (pending != null) {
                     requests.current = null;
                     Deadline.cancel((Deadline) pending.second);
                  }
               }
            }
         }
         result.success(null);
         return;
      }
      if (((String) call.method).equals("reconnectNoticePermission")) {
         AtomicLong nextId = VpnReconnectId.nextId;
         Boolean allowed = LoadingIndicator.notificationsAllowed(activity);
         KeyValue allowedEntry = new KeyValue("allowed", allowed);
         // mayRequest is true only on API 33 and later when the notification permission is not
         // granted (0 is PERMISSION_GRANTED) and the "asked" flag is unset; otherwise it takes
         // active, which is still false here.
         boolean mayRequest = Build.VERSION.SDK_INT >= 33
                 && activity.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0
                 && !activity.getSharedPreferences("connection-alerts", 0).getBoolean("asked", false) ? true : active;
         KeyValue[] entries = new KeyValue[2];
         entries[0] = allowedEntry;
         Boolean boxedMayRequest = mayRequest;
         entries[1] = new KeyValue("mayRequest", boxedMayRequest);
         result.success(MapFactory.mapOf(entries));
         return;
      }
      if (((String) call.method).equals("deferReconnectNoticePermission")) {
         AtomicLong nextId = VpnReconnectId.nextId;
         // Setting "asked" makes later reconnectNoticePermission calls report mayRequest as false.
         activity.getSharedPreferences("connection-alerts", 0).edit().putBoolean("asked", true).apply();
         result.success(null);
         return;
      }
      if (((String) call.method).equals("openConnectionNotificationSettings")) {
         try {
            activity.startActivity(new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                    .putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName()));
            result.success(null);
            return;
         } catch (Exception e) {
            result.error("notification_settings", "Could not open notification settings.", null);
            return;
         }
      }
      if (((String) call.method).equals("requestReconnectNoticePermission")) {
         // Below API 33, or with the permission already granted, the current allowed state is
         // returned without prompting.
         if (Build.VERSION.SDK_INT >= 33 && activity.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
            // Prompts only while the activity is resumed, not destroyed and no other permission
            // request is waiting; otherwise answers false.
            if (activity.resumed && !activity.destroyed && activity.pendingPermissionResult == null) {
               // The result is parked until the permission callback for request code 71 answers
               // it.
               activity.pendingPermissionResult = result;
               AtomicLong nextId = VpnReconnectId.nextId;
               // The "asked" flag is stored before prompting, so mayRequest turns false even if
               // the prompt is dismissed.
               activity.getSharedPreferences("connection-alerts", 0).edit().putBoolean("asked", true).apply();
               try {
                  activity.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 71);
                  return;
               } catch (Exception e) {
                  // Clearing the parked result on failure keeps later permission requests from
                  // being blocked.
                  activity.pendingPermissionResult = null;
                  result.error("notification_permission", "Could not request notification permission.", null);
                  return;
               }
            }
            result.success(Boolean.FALSE);
            return;
         }
         AtomicLong nextId = VpnReconnectId.nextId;
         result.success(LoadingIndicator.notificationsAllowed(activity));
         return;
      }
      boolean isAppRoutingCall = ListFactory.listOf(new String[]{"getAppRouting", "setAppRouting"}).contains((String) call.method);
      String method = (String) call.method;
      if (!isAppRoutingCall) {
         // Answers with a fixed map of constants; nothing is read at runtime.
         if (method.equals("getChinaRouteInfo")) {
            KeyValue[] entries = new KeyValue[5];
            entries[0] = new KeyValue("updatedAt", "2026-10-29");
            Integer ipv4Count = 5516;
            entries[1] = new KeyValue("ipv4", ipv4Count);
            Integer ipv6Count = 2035;
            entries[2] = new KeyValue("ipv6", ipv6Count);
            entries[3] = new KeyValue("basis", "rir-delegation");
            entries[4] = new KeyValue("sha256", "b138d693a3db6a915e29c6ff5d404c6eb0e4df1e49540d590f4906fa94dc3ac9");
            result.success(MapFactory.mapOf(entries));
            return;
         }
         boolean isBypassCall = ListFactory.listOf(new String[]{"getBypassRules", "setBypassRules"}).contains((String) call.method);
         String currentMethod = (String) call.method;
         if (isBypassCall) {
            try {
               // Rules may only change when no connect result is pending and the service status is
               // idle; otherwise the thrown IllegalStateException is caught below and reported
               // with the same bypass_rules error as a parse failure.
               if (currentMethod.equals("setBypassRules")) {
                  if (activity.pendingVpnResult == null) {
                     List idleStates = ListFactory.listOf(new String[]{"disconnected", "subscriptionExpired"});
                     DualPathVpnService instance = DualPathVpnService.instance;
                     if (idleStates.contains(DualPathVpnService.status)) {
                        Object arguments = call.arguments;
                        SnapshotErrors.saveBypassRules(activity, SnapshotErrors.parseBypassRules((Map) arguments));
                        // The success value is reloaded from storage after saving, so the caller
                        // sees the stored rules and not its raw input.
                        result.success(SnapshotErrors.loadBypassRules(activity).toMap());
                        return;
                     }
                  }
                  throw new IllegalStateException("Disconnect VPN before changing bypass rules.");
               }
               result.success(SnapshotErrors.loadBypassRules(activity).toMap());
               return;
            } catch (Exception e) {
               result.error("bypass_rules",
                       "Invalid bypass rules. Use up to 32 IP addresses or subnets; tunnel, DNS and special addresses cannot be excluded.",
                       null);
               return;
            }
         }
         if (currentMethod.equals("getLanguagePreference")) {
            // Falls back to "system" when no language was saved.
            result.success(activity.getSharedPreferences("interface", 0).getString("language", "system"));
            return;
         }
         if (((String) call.method).equals("setLanguagePreference")) {
            String language = (String) call.argument("language");
            // Accepts only a supported language code or "system".
            if (!CollectionJoiner.contains(kotlin.collections.SetsKt.plus(StringResources.supportedLanguages, "system"), language)) {
               result.error("invalid_language", "Invalid language", null);
               return;
            }
            // commit is synchronous, so a failed write can be reported as language_save_failed.
            if (activity.getSharedPreferences("interface", 0).edit().putString("language", language).commit()) {
               result.success(null);
               return;
            }
            result.error("language_save_failed", "Could not save language", null);
            return;
         }
         if (((String) call.method).equals("connectionError")) {
            DualPathVpnService instance = DualPathVpnService.instance;
            String lastError = DualPathVpnService.lastError;
            // A message is produced only when the service is idle and has a non-empty last error;
            // otherwise value stays null and the call succeeds with null.
            if (ListFactory.listOf(new String[]{"disconnected", "subscriptionExpired"}).contains(DualPathVpnService.status)
                    && lastError.length() != 0) {
               // Branches on the string's hash code and then confirms with equals, so a different
               // string with a matching hash still gets the generic connection-failed message.
               int hashCode = lastError.hashCode();
               if (hashCode != 274284896) {
                  if (hashCode != 890555218) {
                     if (hashCode == 967620646 && lastError.equals("trusted_time_unavailable")) {
                        value = activity.localize("\u6682\u65f6\u65e0\u6cd5\u5b8c\u6210\u5b89\u5168\u65f6\u95f4\u9a8c\u8bc1\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5\u3002",
                                "Secure time verification is temporarily unavailable. Check your connection and try again.");
                     } else {
                        value = activity.localize("VPN \u8fde\u63a5\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002",
                                "VPN connection failed. Please try again.");
                     }
                  } else if (lastError.equals("trusted_time_invalid_proof")) {
                     value = activity.localize("\u5b89\u5168\u65f6\u95f4\u9a8c\u8bc1\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\u6216\u8054\u7cfb\u5ba2\u670d\u3002",
                             "Secure time verification failed. Please try again or contact support.");
                  } else {
                     value = activity.localize("VPN \u8fde\u63a5\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002",
                             "VPN connection failed. Please try again.");
                  }
               } else if (lastError.equals("app_routing_invalid")) {
                  Set languages = StringResources.supportedLanguages;
                  // This error uses the shared string resources rather than the two-language
                  // localize pair.
                  value = StringResources.localized(activity, "Review app routing settings, then connect again.", ResourceKeys.NONE);
               } else {
                  value = activity.localize("VPN \u8fde\u63a5\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002",
                          "VPN connection failed. Please try again.");
               }
            }
            result.success(value);
            return;
         }
         if (((String) call.method).equals("status")) {
            DualPathVpnService instance = DualPathVpnService.instance;
            // Reports the service's static status field, whether or not a service instance exists.
            result.success(DualPathVpnService.status);
            return;
         }
         boolean isPurchaseCall = ListFactory.listOf(new String[]{"subscriptionProducts", "purchaseSubscription", "restorePurchases",
                 "refreshWebsiteAccess"}).contains((String) call.method);
         String callMethod = (String) call.method;
         if (isPurchaseCall) {
            // Only purchaseSubscription is handled inline; products, restore and website access
            // refresh are run by ActionRunnable on the file executor.
            if (callMethod.equals("purchaseSubscription")) {
               PaymentSheetController controller = activity.paymentSheetController;
               if (controller != null) {
                  String planId = (String) call.argument("id");
                  // A non-null result callback marks a payment in progress, so only one purchase
                  // can run at a time.
                  if ((MethodResult) controller.resultCallback != null) {
                     result.error("busy",
                             controller.localize("\u4ed8\u6b3e\u6b63\u5728\u8fdb\u884c\u3002",
                             "A payment is already in progress."), null);
                     return;
                  }
                  // A blank or missing plan id is rejected before the callback slot is claimed.
                  if (planId != null && !Strings.isBlank(planId)) {
                     controller.resultCallback = result;
                     ((ExecutorService) controller.executor).submit(new PurchaseTask(24, controller, planId));
                     return;
                  }
                  result.error("invalid_plan", "Choose a plan", null);
                  return;
               }
               result.error("unavailable", "Payment is not ready", null);
               return;
            }
            activity.fileExecutor.submit(new ActionRunnable(call, activity, result, 8));
            return;
         }
         if (callMethod.equals("openLegalLink")) {
            Object arguments = call.arguments;
            String link;
            // Non-string arguments become null and so fail the allowlist check below.
            if (arguments instanceof String) {
               link = (String) arguments;
            } else {
               link = null;
            }
            // The link must equal one of these fixed entries exactly; anything else is rejected
            // before an intent is built.
            if (!CollectionJoiner.contains(ListFactory.listOf(new String[]{"https://play.google.com/store/account/subscriptions",
                    "https://apps.apple.com/account/subscriptions", "https://vendor.example/pp",
                    "https://www.apple.com/legal/internet-services/itunes/dev/stdeula/",
                    "mailto:info@vendor.example"}), link)) {
               result.error("invalid_link", "Invalid link", null);
               return;
            }
            try {
               activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
               result.success(null);
               return;
            } catch (Exception e) {
               result.error("unavailable", "Cannot open link", null);
               return;
            }
         }
         if (((String) call.method).equals("cancelConnectionAccess")) {
            String requestId = (String) call.argument("requestId");
            // Only the matching pending request is cancelled; a stale or unknown id just returns
            // success.
            if (requestId != null && requestId.equals(activity.pendingRequestId)) {
               Deadline setupTimeout = activity.setupDeadline;
               if (setupTimeout != null) {
                  Deadline.cancel(setupTimeout);
               }
               activity.setupDeadline = null;
               activity.pendingRequestId = null;
            }
            result.success(null);
            return;
         }
         // Tears down every piece of connection state in a fixed order and answers success even
         // when nothing was running.
         if (((String) call.method).equals("disconnect")) {
            ThreadLocal threadState = SessionClock.threadState;
            // Closes the current diagnostics attempt as cancelled before any pending state is
            // cleared.
            SessionClock.finish(activity.diagnosticOwner, "cancelled", null);
            PendingLoad state = ByteRanges.startTickets;
            // Clears both start ticket fields under their shared lock, which app routing saves
            // also check below.
            synchronized (state) {
               state.first = null;
               state.second = null;
            }
            Deadline setupTimeout = activity.setupDeadline;
            if (setupTimeout != null) {
               Deadline.cancel(setupTimeout);
            }
            activity.setupDeadline = null;
            activity.pendingSetupTimeoutMs = null;
            // The pending connect result is detached before cancelPending and then answered with
            // request_cancelled, so it is answered here once and not left waiting.
            MethodResult pendingVpnResult = activity.pendingVpnResult;
            activity.pendingVpnResult = null;
            activity.cancelPending();
            if (pendingVpnResult != null) {
               pendingVpnResult.error("request_cancelled", "Operation cancelled", null);
            }
            DualPathVpnService instance = DualPathVpnService.instance;
            // The stop intent is sent only when a service instance exists.
            if (DualPathVpnService.instance != null) {
               activity.startService(new Intent(activity, DualPathVpnService.class).setAction("net.zenleria.safeconnector.STOP"));
            }
            result.success(null);
            return;
         }
         if (((String) call.method).equals("connect")) {
            // A connect is refused while an app routing save is still unconfirmed.
            if (activity.isBusy()) {
               Set languages = StringResources.supportedLanguages;
               result.error("app_routing_pending",
                       StringResources.localized(activity, "Saving has not been confirmed yet. Wait, then refresh the settings.", ResourceKeys.NONE),
                       null);
               return;
            }
            // Starts only when no connect result is pending, no connect is in progress and the
            // status is idle; any failed condition ends at the busy error below.
            if (activity.pendingVpnResult == null && !activity.connectInProgress) {
               List idleStates = ListFactory.listOf(new String[]{"disconnected", "subscriptionExpired"});
               DualPathVpnService instance = DualPathVpnService.instance;
               if (idleStates.contains(DualPathVpnService.status)) {
                  long ownerId = activity.diagnosticOwner;
                  Long boxedOwnerId = ownerId;
                  ConnectionDiagnostics tracker = SessionClock.tracker;
                  // Reuse the current diagnostics id while its session is still open.
                  synchronized (tracker) {
                     SessionRecord session = tracker.currentAttempt;
                     // The id is reused only if the tracker's current attempt has the same id and
                     // is not finished; for example owner 12 with open attempt 12 keeps 12, while
                     // a finished attempt gets a fresh id from nextId.
                     if (session != null && session.attemptId == ownerId && !session.finished) {
                        active = true;
                     }
                  }
                  if (active) {
                     reusedId = boxedOwnerId;
                     value = reusedId;
                  }
                  long connectionId = activity.diagnosticOwner = value != null ? reusedId.longValue() : SessionClock.nextId();
                  activity.pendingVpnResult = result;
                  Deadline setupTimeout = activity.setupDeadline;
                  // An existing deadline, such as one set by a connection-bound subscriptionStatus
                  // call, is kept; only when none exists is a new 25000 ms one created.
                  if (setupTimeout == null) {
                     setupTimeout = new Deadline(25000L, new TimeoutAction(25));
                     activity.setupDeadline = setupTimeout;
                  }
                  // Connect work runs on the serial executor, so it is ordered with the
                  // connection-bound status check that shares the same deadline.
                  activity.serialExecutor.submit(new ConnectTask(connectionId, activity, setupTimeout, result, 1));
                  return;
               }
            }
            result.error("busy", activity.localize("\u8fde\u63a5\u6b63\u5728\u8fdb\u884c", "Connection is already active"), null);
            return;
         }
         Deadline preparation;
         if (((String) call.method).equals("prepareDevice")) {
            Number timeout;
            // Clamps the requested timeout to 1..45000 ms with 45000 as default; 60000 becomes
            // 45000, 0 becomes 1 and a missing value gives 45000.
            preparation = new Deadline(RangesKt.coerceIn((timeout = (Number) call.argument("timeoutMillis")) != null ? timeout.longValue() : 45000L, 1L,
                    45000L));
         } else {
            preparation = null;
         }
         String preparationId;
         if (preparation != null) {
            preparationId = (String) call.argument("requestId");
            // A missing request id is registered as "legacy" so the preparation can still be
            // tracked.
            if (preparationId == null) {
               preparationId = "legacy";
            }
         } else {
            preparationId = null;
         }
         if (preparationId != null) {
            PendingRequests requests = activity.setupRequests;
            // Registering makes the preparation cancellable by cancelDevicePreparation with the
            // same id.
            requests.register(preparationId, preparation);
         }
         Object arguments = call.arguments;
         Map argumentMap;
         if (arguments instanceof Map) {
            argumentMap = (Map) arguments;
         } else {
            argumentMap = null;
         }
         // Only accept request ids of 1 to 80 safe characters.
         String accessRequestId;
         if (argumentMap != null) {
            Object rawRequestId = argumentMap.get("requestId");
            if (rawRequestId != null) {
               if (rawRequestId instanceof String) {
                  accessRequestId = (String) rawRequestId;
               } else {
                  accessRequestId = null;
               }
               if (accessRequestId != null) {
                  int length = accessRequestId.length();
                  // Lengths outside 1..80 are dropped before the pattern is tried.
                  if (1 <= length && length < 81) {
                     Pattern pattern = Pattern.compile("[A-Za-z0-9_-]+");
                     if (!pattern.matcher(accessRequestId).matches()) {
                        accessRequestId = null;
                     }
                  } else {
                     accessRequestId = null;
                  }
               } else {
                  accessRequestId = null;
               }
            } else {
               accessRequestId = null;
            }
         } else {
            accessRequestId = null;
         }
         Deadline accessDeadline;
         if (((String) call.method).equals("subscriptionStatus")) {
            Object statusArguments = call.arguments;
            Map statusMap;
            if (statusArguments instanceof Map) {
               statusMap = (Map) statusArguments;
            } else {
               statusMap = null;
            }
            // Only a map argument with forConnection true starts connection tracking; non-map
            // arguments use active, which is false here.
            if (statusMap != null ? Equality.areEqual(statusMap.get("forConnection"), Boolean.TRUE) : active) {
               accessDeadline = new Deadline(25000L, new TimeoutAction(26));
               Deadline setupTimeout = activity.setupDeadline;
               // Cancels any earlier setup deadline before replacing it, so only the new 25000 ms
               // deadline can fire.
               if (setupTimeout != null) {
                  Deadline.cancel(setupTimeout);
               }
               activity.setupDeadline = accessDeadline;
               activity.pendingRequestId = accessRequestId;
               // A connection-bound status check always starts a fresh diagnostics id.
               activity.diagnosticOwner = SessionClock.nextId();
            } else {
               accessDeadline = null;
            }
         } else {
            accessDeadline = null;
         }
         // Connection-bound status checks go to the serial executor, probeNode to the request
         // executor and everything else to the file executor.
         ExecutorService executor = accessDeadline != null ? activity.serialExecutor
                 : ((String) call.method).equals("probeNode") ? activity.requestExecutor : activity.fileExecutor;
         if (accessDeadline != null) {
            // The owner id is only passed for connection-bound status checks; otherwise reusedId
            // is still null here.
            reusedId = activity.diagnosticOwner;
            value = reusedId;
         }
         // Copies into effectively final locals so the lambda can capture them.
         Long ownerId = reusedId;
         Deadline preparationDeadline = preparation;
         String preparationRequestId = preparationId;
         Deadline connectionDeadline = accessDeadline;
         String connectionRequestId = accessRequestId;
         executor.submit(() -> {
            MainActivity.handleMethodCall(ownerId, call, activity, preparationDeadline, preparationRequestId, connectionDeadline,
                    connectionRequestId, holder, result);
         });
         return;
      }
      // Getting and setting app routing share one flow; the flag selects the slot, executor and
      // extra checks.
      boolean isSet = method.equals("setAppRouting");
      // Calls arriving after the activity is destroyed are answered as cancelled.
      if (activity.destroyed) {
         result.error("cancelled", "Activity closed", null);
         return;
      }
      if (isSet && activity.isBusy()) {
         result.error("app_routing_pending", "Saving has not been confirmed yet. Wait, then refresh the settings.", null);
         return;
      }
      if (isSet) {
         // A save is blocked by a pending connect, a connect in progress, a recorded start ticket
         // or a non-idle status, all with the same error.
         if (activity.pendingVpnResult != null || activity.connectInProgress) {
            result.error("app_routing_active", "Disconnect VPN before changing app routing.", null);
            return;
         }
         PendingLoad state = ByteRanges.startTickets;
         synchronized (state) {
            if ((Long) state.second != null) {
               active = true;
            }
         }
         if (active) {
            result.error("app_routing_active", "Disconnect VPN before changing app routing.", null);
            return;
         }
         List idleStates = ListFactory.listOf(new String[]{"disconnected", "subscriptionExpired"});
         DualPathVpnService instance = DualPathVpnService.instance;
         if (!idleStates.contains(DualPathVpnService.status)) {
            result.error("app_routing_active", "Disconnect VPN before changing app routing.", null);
            return;
         }
      }
      if (!isSet) {
         // A new load cancels the previous unfinished load so only the latest one answers; saves
         // are not cancelled this way.
         PendingResult previous = (PendingResult) activity.routingLoadSlot.current;
         if (previous != null) {
            activity.cancelRequest(previous);
         }
      }
      PendingResult request = new PendingResult(result, isSet);
      FrameCallback slot;
      if (isSet) {
         slot = activity.routingSaveSlot;
         // Each slot holds at most one request; an occupied slot at this point fails the check
         // instead of overwriting it.
         if ((PendingResult) slot.current != null) {
            Checks.fail("Check failed.");
            return;
         }
      } else {
         slot = activity.routingLoadSlot;
         if ((PendingResult) slot.current != null) {
            Checks.fail("Check failed.");
            return;
         }
      }
      // The slot is claimed before any work starts so overlapping calls see it occupied.
      slot.current = request;
      Context applicationContext = activity.getApplicationContext();
      RoutingServices services = RoutingServices.INSTANCE;
      RoutingServiceHolder serviceHolder = RoutingServices.holder;
      // Lazily creates the shared service holder with double-checked locking on the services
      // instance, using the application context.
      if (serviceHolder == null) {
         synchronized (services) {
            serviceHolder = RoutingServices.holder;
            if (serviceHolder == null) {
               serviceHolder = new RoutingServiceHolder(Objects.requireNonNull(applicationContext.getApplicationContext()));
               RoutingServices.holder = serviceHolder;
            }
         }
      }
      RoutingStore store = (RoutingStore) serviceHolder.store;
      Throwable error;
      try {
         if (isSet) {
            RoutingDefaults defaults = RoutingConfig.defaults;
            Object arguments = call.arguments;
            Map map = (Map) arguments;
            String packageName = activity.getPackageName();
            // The parsed rules are saved first; the returned handle is kept on both the request
            // and the activity so later steps can track the pending save.
            activity.pendingLoad = request.load = store.save(RoutingParser.parse(packageName, map));
         }
         // An 8000 ms timeout on the main handler answers the request if the background task has
         // not finished in time.
         AppRoutingTimeout timeout = request.timeout = new AppRoutingTimeout(request, activity, isSet);
         activity.mainHandler.postDelayed(timeout, 8000L);
         ExecutorService executor = isSet ? RoutingServices.writeExecutor : RoutingServices.readExecutor;
         AppRoutingTask task = new AppRoutingTask(isSet, store, request, applicationContext, call, activity);
         // The future is stored on the request so it can be cancelled along with it.
         request.future = executor.submit(task);
         return;
      } catch (Throwable e) {
         error = e;
      }
      PendingLoad saveHandle = request.load;
      // On failure the save handle's flag is set so the started save is marked as abandoned.
      if (saveHandle != null) {
         ((AtomicBoolean) saveHandle.second).set(true);
      }
      // Completes the request with the error, then rethrows only if it is fatal, so ordinary
      // failures reach the caller as an error result.
      MainActivity.completeRequest(activity, request, null, ErrorUtils.toException(error), 2);
      ErrorUtils.rethrowIfFatal(error);
   }

   @Override
   public Request authenticate(Route route, Response response) {
      try {
         InetSocketAddress proxyAddress = (InetSocketAddress) this.first;
         ProxyAuthProvider provider = (ProxyAuthProvider) this.second;
         Request request = response.request();
         // Only answer the challenge of the configured proxy for the control host, and only once.
         if (Equality.areEqual(route != null ? route.proxy().address() : null, proxyAddress)
                 && Equality.areEqual(request.url().host(), new URI(ProxyRouteManager.CONTROL_ORIGIN).getHost())
                 && response.priorResponse() == null) {
            // The provider builds credentials from the proxy address, any header already sent and
            // the current cache entry.
            String credentials = provider.authorize(proxyAddress, request.header("Proxy-Authorization"),
                    (ProxyAuthCache) ProxyAuthCache.current.get());
            Request.Builder builder = request.newBuilder();
            builder.header("Proxy-Authorization", credentials);
            return builder.build();
         }
         return null;
      } catch (Throwable e) {
         // Any throwable, including the checked URI syntax error, is rethrown unwrapped through
         // the unchecked rethrow helper.
         throw rethrow(e);
      }
   }

   /**
    * The unchecked cast to T lets a checked exception escape without being declared; the method
    * never returns normally.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
