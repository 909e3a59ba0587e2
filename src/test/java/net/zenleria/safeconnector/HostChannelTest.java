/*
 * Base for the channel tests. Before each test it resets the VPN service's static fields, starts
 * the servers and builds MainActivity through its full lifecycle. It then attaches a console to
 * that activity's Flutter engine. After each test it stops the started services, tears the
 * activity down and closes the servers. call waits for a reply, send does not, and await drives
 * the main looper and pending services until a condition holds.
 */
package net.zenleria.safeconnector;

import static org.junit.Assert.assertTrue;

import android.os.Looper;
import java.util.function.BooleanSupplier;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import standin.DartConsole;
import standin.ServiceStarter;
import standin.StandIns;
import standin.TunDevice;

/**
 * Starts the program as the start does (README): the stand-ins, then MainActivity in Robolectric, with the Dart-side
 * console on its host channel. Tests call the channel as the Dart side would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TunDevice.class)
public abstract class HostChannelTest {
    protected StandIns standIns;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;
    protected DartConsole dart;

    @Before
    public void launch() throws Exception {
        // Each test is a fresh process: the service's statics hold what a new process gives them.
        DualPathVpnService.status = "disconnected";
        DualPathVpnService.lastError = "";
        DualPathVpnService.lastSnapshot = "{}";
        standIns = StandIns.start();
        // setup() takes the activity through create, start and resume, so its Flutter engine
        // exists before the console attaches.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The console is given the activity's engine, so every call goes through the same channel
        // the Dart side uses.
        dart = new DartConsole(activity.flutterEngine, null);
    }

    @After
    public void close() {
        // Started services stop first, the activity then goes down to destroy, and the servers
        // close last.
        ServiceStarter.stopAll();
        controller.pause().stop().destroy();
        standIns.close();
    }

    protected DartConsole.Reply call(String method, Object arguments) {
        // Waits up to 60 000 ms for a reply.
        return dart.call(method, arguments, 60_000);
    }

    /** The diagnostics the Dart side reads. */
    protected JSONObject diagnostics() throws JSONException {
        return new JSONObject((String) call("diagnostics", null).value);
    }

    /** The newest finished start's entry in diagnostics' connection entry. */
    protected static JSONObject lastOutcome(JSONObject diagnostics) throws JSONException {
        JSONArray outcomes = diagnostics.getJSONObject("connectionEntry").getJSONArray("recent");
        // Takes the last entry of recent; an empty array makes getJSONObject(-1) throw
        // JSONException.
        return outcomes.getJSONObject(outcomes.length() - 1);
    }

    /** Sends a call without waiting: its reply lands in the box (see await). */
    protected DartConsole.Reply[] send(String method, Object arguments) {
        return dart.send(method, arguments);
    }

    /** Runs the main looper (and the services the app starts) until the condition holds, or fails after 20 s. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        // The condition is checked before each round, so one that already holds costs nothing;
        // each round idles the looper, runs requested services and sleeps 5 ms.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            ServiceStarter.run();
            Thread.sleep(5);
        }
        // Checked once more after the deadline, so a condition reached in the last round still
        // passes; the failure message shows the service status.
        assertTrue("condition not reached; status " + DualPathVpnService.status, condition.getAsBoolean());
    }
}
