// Stand-in for the device's poll(2) as the app reaches it (android.system.Os.poll → libcore.io.Linux.poll): native on a
// device, a no-op answering 0 at once under Robolectric, so a loop polling the TUN would spin and never read. It polls
// the descriptors with the machine's poll(2) (stubs/native/tun_device.c), keeping Robolectric's other Linux calls.
package standin;

import android.system.ErrnoException;
import android.system.StructPollfd;
import java.io.FileDescriptor;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLinux;

@Implements(className = "libcore.io.Linux", isInAndroidSdk = false, minSdk = 26)
public class DevicePoll extends ShadowLinux {
    @Implementation
    protected int poll(StructPollfd[] fds, int timeoutMs) throws ErrnoException {
        FileDescriptor[] descriptors = new FileDescriptor[fds.length];
        short[] events = new short[fds.length];
        short[] revents = new short[fds.length];
        for (int i = 0; i < fds.length; i++) {
            descriptors[i] = fds[i].fd;
            events[i] = fds[i].events;
        }
        int ready = TunDevice.poll(descriptors, events, revents, timeoutMs);
        if (ready < 0) {
            throw new ErrnoException("poll", -ready);
        }
        for (int i = 0; i < fds.length; i++) {
            fds[i].revents = revents[i];
        }
        return ready;
    }
}
