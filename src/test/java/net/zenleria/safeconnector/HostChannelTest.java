package net.zenleria.safeconnector;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
        standIns = StandIns.start();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        dart = new DartConsole(activity.flutterEngine, null);
    }

    @After
    public void close() {
        ServiceStarter.stopAll();
        controller.pause().stop().destroy();
        standIns.close();
    }

    protected DartConsole.Reply call(String method, Object arguments) {
        return dart.call(method, arguments, 60_000);
    }
}
