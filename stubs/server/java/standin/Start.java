// The program's start: launches MainActivity in Robolectric beside the stand-ins, then lets the Dart-side console
// (the file named by -Dstandin.calls, else standard input; one call a line, then the answers to the prompts it opens)
// drive the host channel until its input ends. The device has its camera (CameraDevice). See README, "Start".
package standin;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import net.zenleria.safeconnector.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TunDevice.class, CameraDevice.class})
public class Start {
    @Test
    public void run() throws Exception {
        try (StandIns standIns = StandIns.start()) {
            CameraDevice.install();
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            DartConsole console = new DartConsole(controller.get().flutterEngine, System.out);
            String calls = System.getProperty("standin.calls");
            console.run(new BufferedReader(new InputStreamReader(calls != null ? new FileInputStream(calls) : System.in, StandardCharsets.UTF_8)), controller);
            controller.pause().stop().destroy();
        }
    }
}
