package unnamed;

import android.app.Notification;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.zenleria.vpn_connect_world.website.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import net.zenleria.safeconnector.DualPathVpnService;

/**
 * The service's reconnect notice: posted under tag while the VPN is lost and reconnecting, only while the app may post
 * notifications (the permission the host channel's reconnect-notice calls ask for, PluginCallHandler, whose record of
 * asking is "connection-alerts"), on the notification channel of that name; cleared once connected again or stopped.
 */
public final class VpnReconnectId {
    private static final String CHANNEL_ID = "connection-alerts";
    private static final int NOTICE_ID = 2;

    public static final AtomicLong nextId = new AtomicLong();

    public final DualPathVpnService vpnService;

    public final String tag;

    // Posts and clears the notice off the caller's thread, in the order asked.
    public final ExecutorService executor = Executors.newSingleThreadExecutor(new DualPathThreadFactory(17));

    public VpnReconnectId(DualPathVpnService vpnService) {
        this.vpnService = vpnService;
        // The counter is static and atomic, so tags are unique within the process:
        // "vpn-reconnect-1", "vpn-reconnect-2", and so on.
        this.tag = "vpn-reconnect-" + nextId.incrementAndGet();
    }

    /** Posts the notice, only while the app may show notifications. */
    public final void show() {
        this.executor.execute(() -> {
            if (!LoadingIndicator.notificationsAllowed(this.vpnService)) {
                return;
            }
            NotificationManagerCompat manager = NotificationManagerCompat.from(this.vpnService);
            manager.createNotificationChannel(new NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                    .setName(this.vpnService.getString(R.string.reconnect_notice_channel)).build());
            Notification notice = new NotificationCompat.Builder(this.vpnService, CHANNEL_ID)
                    .setSmallIcon(android.R.drawable.stat_sys_warning)
                    .setContentTitle(this.vpnService.getString(R.string.reconnect_notice_title))
                    .setContentText(this.vpnService.getString(R.string.reconnect_notice_text))
                    .setOnlyAlertOnce(true)
                    .build();
            manager.notify(this.tag, NOTICE_ID, notice);
        });
    }

    /** Clears the notice. */
    public final void cancel() {
        this.executor.execute(() -> NotificationManagerCompat.from(this.vpnService).cancel(this.tag, NOTICE_ID));
    }
}
