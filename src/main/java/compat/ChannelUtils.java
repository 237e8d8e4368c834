/*
 * Configures the single high-importance channel in separate static steps on one
 * NotificationChannel, and newBuilder binds builders to the same id.
 */
package compat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;

/** The Android O channel calls of ads.NotificationHelper: every notification goes to channel "default". */
public final class ChannelUtils {
    /**
     * Shared by createChannel and newBuilder, so builders post into the channel that was created.
     */
    public static final String CHANNEL_ID = "default";

    public static NotificationChannel createChannel() {
        // IMPORTANCE_HIGH lets these notifications make sound and appear as heads-up.
        return new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void prepareChannel(NotificationChannel channel) {
        channel.setDescription("Panchanga and messages");
    }

    public static void configureChannel(NotificationChannel channel) {
        channel.enableLights(true);
        channel.setLightColor(Color.parseColor("#6460AA"));
    }

    public static void adjustChannel(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static Notification.Builder newBuilder(Context context) {
        return new Notification.Builder(context, CHANNEL_ID);
    }
}
