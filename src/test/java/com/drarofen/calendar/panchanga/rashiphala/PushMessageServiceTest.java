/*
 * Sends data messages straight into PushMessageService and checks what the system notification
 * manager holds afterwards. It also checks which screen a tap opens and that this screen shows the
 * pushed title and text. push() builds a message the way Firebase delivers one and is shared with
 * NotificationListTest. tapIntent() reads the last intent saved in a notification's PendingIntent,
 * which is the screen it opens.
 */
package com.drarofen.calendar.panchanga.rashiphala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import ads.NotificationHelper;

@RunWith(RobolectricTestRunner.class)
public class PushMessageServiceTest {

    /** Hands a data message to the push service as Firebase would. */
    static void push(String bm, String message, String ntype, String url) {
        // The outer title and the "bt" type are fixed. The tests change only bm, the message,
        // ntype and url: an empty ntype gives a text message, and "image" gives a picture.
        Bundle data = new Bundle();
        data.putString("title", "ಪಂಚಾಂಗ");
        data.putString("bm", bm);
        data.putString("message", message);
        data.putString("type", "bt");
        data.putString("ntype", ntype);
        data.putString("url", url);
        // The service is only created and never started, and onMessageReceived is called directly,
        // as it would be on delivery.
        Robolectric.buildService(PushMessageService.class).create().get().onMessageReceived(new RemoteMessage(data));
    }

    /** The activity intent a notification's tap starts (after its parent stack). */
    static Intent tapIntent(Notification notification) {
        // A PendingIntent made from several intents keeps the back stack first, so the last saved
        // intent is the screen the tap opens.
        Intent[] intents = shadowOf(notification.contentIntent).getSavedIntents();
        return intents[intents.length - 1];
    }

    static List<Notification> shown() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void textPushIsShownAndOpensTheReader() {
        push("ಇಂದಿನ ವಿಶೇಷ", "ಏಕಾದಶಿ ವ್ರತ", "", "");

        assertEquals(1, shown().size());
        // A tap replaces the extras of an earlier pending intent, and the intent is immutable.
        // From Android 12, a PendingIntent must be marked mutable or immutable.
        assertEquals(PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE, shadowOf(shown().get(0).contentIntent).getFlags());
        Intent open = tapIntent(shown().get(0));
        assertEquals(NotificationTextActivity.class.getName(), open.getComponent().getClassName());
        NotificationTextActivity reader = Robolectric.buildActivity(NotificationTextActivity.class, open).setup().get();
        assertEquals("ಇಂದಿನ ವಿಶೇಷ", ((TextView) reader.findViewById(R.id.title)).getText().toString());
        // The message body goes into the reader's WebView as HTML, so the test searches the loaded
        // data instead of a TextView.
        assertTrue(shadowOf(reader.webView).getLastLoadDataWithBaseURL().data.contains("ಏಕಾದಶಿ ವ್ರತ"));
    }

    @Test
    public void theFirstOwnSoundPostsFromEveryShowMethod() {
        NotificationHelper helper = new NotificationHelper(RuntimeEnvironment.getApplication());
        RemoteViews views = new RemoteViews(helper.getPackageName(), R.layout.small_notification);
        // Each of the four show methods is called once, and the first three use different ids (1,
        // 2, 3). Four posted notifications means none of them was skipped or replaced another.
        helper.showNotification(1, "ಶುಭ", "", "bt", "https://example.com/", 1);
        helper.showDetailedNotification(2, "ಶುಭ", "ದಿನ", "", "bt", "ಶುಭ", 1);
        helper.showRemoteNotification(3, "ಶುಭ", "ದಿನ", "", "bt", "ಶುಭ", 1, NotificationTextActivity.class);
        helper.showCustomNotification(views, views, "5/3/2026", 1);
        assertEquals(4, shown().size());
    }

    @Test
    public void imagePushOpensTheImageScreenWithItsPicture() {
        push("ಹಬ್ಬದ ಚಿತ್ರ", "ಶುಭಾಶಯಗಳು", "image", "https://example.com/habba.png");

        // An "image" ntype opens NotificationImageActivity, whose WebView page holds both the
        // picture URL and the message.
        Intent open = tapIntent(shown().get(0));
        assertEquals(NotificationImageActivity.class.getName(), open.getComponent().getClassName());
        NotificationImageActivity screen = Robolectric.buildActivity(NotificationImageActivity.class, open).setup().get();
        assertEquals("ಹಬ್ಬದ ಚಿತ್ರ", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        String page = shadowOf((WebView) screen.findViewById(R.id.txtMsg)).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("https://example.com/habba.png") && page.contains("ಶುಭಾಶಯಗಳು"));
    }
}
