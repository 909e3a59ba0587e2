// Stand-in for the device's user and its system screens, which Robolectric only records: each prompt or screen the
// app opens is answered as a user would, from the answer lines of the calls file (README, "Start"), and the console
// prints a line as each opens. A permission request takes `> allow`, `> deny` or `> cancel`. A system screen (a
// document or photo picker, the VPN consent dialog) takes `> pick PATH` (the file chosen, or the file to save into),
// `> allow` or `> cancel`. An activity of the app started for a result (the licence scanner, the payment sheet) is run
// as Android runs it, its caller paused and stopped meanwhile: it answers its own prompts the same way, then takes
// `> show TEXT` (its camera, CameraDevice, shows TEXT as a QR code) or `> cancel` (the back key), and its result goes
// back to its caller when it finishes. With no answer line a prompt is cancelled. The console runs it with the main
// looper, as it runs ServiceStarter.
package standin;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.QRCodeWriter;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

public final class Prompts {
    /** An activity on the back stack: the app's own, or one run for a result of the one below it. */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final ShadowActivity.IntentForResult request;
        boolean answered;

        Screen(ActivityController<? extends Activity> controller, ShadowActivity.IntentForResult request) {
            this.controller = controller;
            this.request = request;
        }

        Activity activity() {
            return controller.get();
        }
    }

    private final List<Screen> stack = new ArrayList<>();
    private final Supplier<String> answers;
    private final PrintStream out;
    /** When a prompt last opened or a screen last closed: the user acts on a screen once it has settled. */
    private long lastChange;

    public Prompts(ActivityController<? extends Activity> app, Supplier<String> answers, PrintStream out) {
        stack.add(new Screen(app, null));
        this.answers = answers;
        this.out = out;
    }

    /**
     * Answers what opened since the last run, hands back the results of finished screens, then lets the user act on
     * the top one once it has settled (half a second without a prompt opening or a screen closing).
     */
    public void run() {
        // Robolectric records the started intents, not who started them: the activity in front did.
        ShadowActivity.IntentForResult started;
        while ((started = Shadows.shadowOf(top().activity()).getNextStartedActivityForResult()) != null) {
            open(top(), started);
            lastChange = System.currentTimeMillis();
        }
        while (stack.size() > 1 && top().activity().isFinishing()) {
            close(stack.remove(stack.size() - 1), top());
            lastChange = System.currentTimeMillis();
        }
        Screen top = top();
        if (top.request != null && !top.answered && System.currentTimeMillis() - lastChange >= 500) {
            top.answered = true;
            act(top);
        }
    }

    private Screen top() {
        return stack.get(stack.size() - 1);
    }

    /** The next answer line, echoed ("cancel" when there is none). */
    private String answer() {
        String answer = answers.get();
        out.println("> " + (answer != null ? answer : "cancel (no answer)"));
        return answer != null ? answer : "cancel";
    }

    private void open(Screen caller, ShadowActivity.IntentForResult started) {
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started.intent.getAction())) {
            ask(caller, started);
            return;
        }
        Class<? extends Activity> type = appActivity(started.intent);
        if (type != null) {
            out.println("open screen " + started.requestCode + " " + type.getName());
            caller.controller.pause();
            stack.add(new Screen(Robolectric.buildActivity(type, started.intent).setup(), started));
            caller.controller.stop();
            return;
        }
        Intent intent = started.intent;
        out.println("open system " + started.requestCode + " " + (intent.getComponent() != null ? intent.getComponent().flattenToShortString()
                : intent.getAction() != null ? intent.getAction() : intent));
        String answer = answer();
        int resultCode = Activity.RESULT_CANCELED;
        Intent data = null;
        if (answer.equals("allow")) {
            resultCode = Activity.RESULT_OK;
        } else if (answer.startsWith("pick ")) {
            resultCode = Activity.RESULT_OK;
            // A chosen file comes back as a file URI built from the answer's path, where Android's
            // document and photo pickers hand back content URIs.
            data = new Intent().setData(Uri.fromFile(new File(answer.substring(5).trim()).getAbsoluteFile()));
        }
        // Unlike Android, where a full-screen picker stops the activity beneath it, the caller
        // here stays running while a system screen is up; it is only paused to take the result and
        // then resumed.
        caller.controller.pause();
        Shadows.shadowOf(caller.activity()).receiveResult(intent, resultCode, data);
        caller.controller.resume();
    }

    /** The system's permission prompt: its answer reaches the caller's onRequestPermissionsResult (none when dismissed). */
    private void ask(Screen caller, ShadowActivity.IntentForResult request) {
        String[] permissions = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        out.println("open permission " + request.requestCode + " " + String.join(",", permissions));
        String answer = answer();
        Intent data = null;
        if (answer.equals("allow") || answer.equals("deny")) {
            boolean granted = answer.equals("allow");
            int[] results = new int[permissions.length];
            // One answer grants or denies every permission in the request alike, where Android's
            // prompt asks about each permission group in turn.
            Arrays.fill(results, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            if (granted) {
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
            } else {
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(permissions);
            }
            // From Android 13 an app's notifications are on while it holds this permission.
            if (Arrays.asList(permissions).contains(Manifest.permission.POST_NOTIFICATIONS)) {
                Shadows.shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                        .getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(granted);
            }
            data = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        }
        caller.controller.pause();
        Shadows.shadowOf(caller.activity()).receiveResult(request.intent, data != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
        caller.controller.resume();
    }

    /** The user's turn on a screen of the app: point its camera at a code, else go back. */
    private void act(Screen screen) {
        String answer = answer();
        if (answer.startsWith("show ")) {
            try {
                String text = answer.substring(5).trim();
                if (CameraDevice.pointAt(screen.activity(), new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0), 10_000)) {
                    return;
                }
                out.println("no camera frame was asked for");
            } catch (WriterException e) {
                out.println("no QR code holds " + answer.substring(5).trim());
            }
        }
        // Whatever the answer, unless a camera frame took the code, the screen gets a back press,
        // so an unreadable text or an unknown answer ends it as `> cancel` would.
        screen.activity().onBackPressed();
    }

    /** A finished screen: its result goes to its caller, which comes back to the front. */
    private static void close(Screen screen, Screen caller) {
        ShadowActivity shadow = Shadows.shadowOf(screen.activity());
        screen.controller.pause();
        caller.controller.restart();
        Shadows.shadowOf(caller.activity()).receiveResult(screen.request.intent, shadow.getResultCode(), shadow.getResultIntent());
        caller.controller.resume();
        screen.controller.stop().destroy();
    }

    /** The activity class an intent names, when the app has it (else a system screen handles the intent). */
    private static Class<? extends Activity> appActivity(Intent intent) {
        try {
            Class<?> type = intent.getComponent() != null ? Class.forName(intent.getComponent().getClassName()) : null;
            return type != null && Activity.class.isAssignableFrom(type) ? type.asSubclass(Activity.class) : null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
