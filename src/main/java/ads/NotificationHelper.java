/*
 * Builds and posts the app's notifications. A tap on one opens a web link, a detail screen given
 * the message, or the day view for a date. The constructor registers a notification channel on
 * Android O and later. The show methods then use a framework Notification.Builder on O and later
 * or a NotificationCompat builder below it, and post through the cached NotificationManager. Three
 * of the four pick a text or image layout from the type string. Images come from loadBitmap, which
 * falls back to the bundled logo, and tap actions come from the three PendingIntent factories.
 * Each show method catches its own exceptions.
 */
package ads;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.drarofen.calendar.panchanga.rashiphala.DayActivity;
import com.drarofen.calendar.panchanga.rashiphala.NotificationTextActivity;
import com.drarofen.calendar.panchanga.rashiphala.R;

import compat.ChannelUtils;
import styling.StyleHelper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * As a ContextWrapper around the given context, calls such as getResources, getString,
 * getPackageName and getSystemService resolve through that context.
 */
public final class NotificationHelper extends ContextWrapper {

    /**
     * Null until the first getNotificationManager call, which fills it and then reuses it.
     */
    public NotificationManager notificationManager;
    public final Context context;
    /**
     * A sound value of n from 1 up selects entry n - 1 of this table; a sound value of 0 selects
     * the system default notification sound instead.
     */
    public final int[] soundResIds = {R.raw.panci,};

    public NotificationHelper(Context context) {
        super(context);
        this.context = context;

        // Channels exist only from Android O on; earlier versions take sound and priority from
        // each notification, which is why the pre-O branches of the show methods set them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = ChannelUtils.createChannel();
            ChannelUtils.prepareChannel(channel);
            ChannelUtils.configureChannel(channel);
            ChannelUtils.adjustChannel(channel);
            // The sound and its audio attributes must be set before createNotificationChannel,
            // because the system keeps a channel's sound fixed once the channel is registered, and
            // later registrations with an existing channel ID do not change it.
            channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build());
            getNotificationManager().createNotificationChannel(channel);

        }
    }

    /**
     * Returns the image at url, or the bundled app logo when url is too short or reading it fails.
     * A null url throws NullPointerException to the calling show method.
     */
    public Bitmap loadBitmap(String url) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.panchangam_app_logo);

        if (url.length() > 5) {
            try {
                URL imageUrl = new URL(url);
                // The cast assumes getContent yields a stream. Any other content type throws
                // ClassCastException, which is not an IOException and so escapes to the calling
                // show method's catch.
                InputStream inputStream = (InputStream) imageUrl.getContent();
                // decodeStream returns null for data it cannot decode, so this method can return
                // null even after a successful read.
                bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                return bitmap;
            } catch (IOException e) {
                e.printStackTrace();
                return BitmapFactory.decodeResource(getResources(), R.drawable.panchangam_app_logo);
            }
        } else {
            return BitmapFactory.decodeResource(getResources(), R.drawable.panchangam_app_logo);
        }
    }


    /**
     * Shows a notification that opens url with ACTION_VIEW when tapped. A type of
     * "bt" gives a text layout, and any other value gives a big-picture layout built from imgSrc.
     * msgId is the notification ID, so posting again with the same msgId replaces the earlier
     * notification. title + "" turns a null title into the group key "null".
     */
    public void showNotification(int msgId, String title, String imgSrc, String type, String url, int sound) {

        try {

            Uri soundUri;
            if (sound == 0) {
                soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            } else {
                // A sound past the end of soundResIds (2 or more, with one entry) or below 0
                // throws ArrayIndexOutOfBoundsException, which the catch at the end of the method
                // turns into no notification at all.
                soundUri = Uri.parse("android.resource://com.telugu.calendar.horoscope.panchangam.rasi.phalalu.tithi/" + soundResIds[sound - 1]);
            }

            // From O on, sound and priority come from the channel registered in the constructor,
            // so this branch sets neither on the builder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Notification.Builder builder;
                // A null type throws NullPointerException here, which the catch below handles.
                // Only the exact string "bt" selects the text layout, so "BT" gets the picture
                // layout.
                if (type.equals("bt")) {
                    // only text
                    builder = ChannelUtils.newBuilder(context)
                            .setContentTitle(title)
                            .setContentText("")
                            .setContentIntent(createViewPendingIntent(url))
                            .setSmallIcon(R.drawable.ic_panchangam_logo)
                            .setColor(Color.parseColor("#6460AA"))
                            .setLargeIcon(loadBitmap(imgSrc))
                            .setGroup(title + "")
                            .setStyle(new Notification.BigTextStyle()
                                    .setBigContentTitle(title)
                                    .setSummaryText(getString(R.string.app_name))
                                    .bigText(""));
                } else {
                    // The picture layout shows loadBitmap(imgSrc) as both the large icon and the
                    // big picture, so with a short imgSrc both are the app logo.
                    builder = ChannelUtils.newBuilder(context)
                            .setContentTitle(title)
                            .setContentText("")
                            .setContentIntent(createViewPendingIntent(url))
                            .setSmallIcon(R.drawable.ic_panchangam_logo)
                            .setColor(Color.parseColor("#6460AA"))
                            .setLargeIcon(loadBitmap(imgSrc))
                            .setGroup(title + "")
                            .setStyle(new Notification.BigPictureStyle()
                                    .setBigContentTitle(title)
                                    .setSummaryText(getString(R.string.app_name))
                                    .bigPicture(loadBitmap(imgSrc)));

                }
                // Set once for both layouts, so a tap on either dismisses the notification.
                builder.setAutoCancel(true);
                // Android 12 and above
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // On Android 12 and later the style from StyleHelper replaces the big-text or
                    // big-picture style set above, since a builder keeps only its last style.
                    // initStyle is called before createStyle on every post.
                    StyleHelper.initStyle();
                    builder.setStyle(StyleHelper.createStyle());
                }
                Notification notification = builder.build();
                getNotificationManager().notify(msgId, notification);
            } else {
                NotificationCompat.Builder builder;
                // NotificationCompat ignores the "default" channel ID below O, so sound and
                // PRIORITY_MAX have to be set on each notification here.
                if (type.equals("bt")) {
                    // only text
                    builder = new NotificationCompat.Builder(context, "default")
                            .setSound(soundUri)
                            .setSmallIcon(R.drawable.ic_panchangam_logo)
                            .setColor(Color.parseColor("#6460AA"))
                            .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.panchangam_app_logo))
                            .setAutoCancel(true)
                            .setPriority(NotificationCompat.PRIORITY_MAX)
                            .setContentIntent(createViewPendingIntent(url))
                            .setContentTitle(title)
                            .setContentText("")
                            .setGroup(title + "")
                            .setStyle(new NotificationCompat.BigTextStyle()
                                    .setBigContentTitle(title)
                                    .setSummaryText(getString(R.string.app_name))
                                    .bigText(""));

                } else {
                    // Below O the large icon is always the bundled logo; only the big picture is
                    // loaded from imgSrc.
                    builder = new NotificationCompat.Builder(context, "default")
                            .setSound(soundUri)
                            .setSmallIcon(R.drawable.ic_panchangam_logo)
                            .setColor(Color.parseColor("#6460AA"))
                            .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.panchangam_app_logo))
                            .setAutoCancel(true)
                            .setPriority(NotificationCompat.PRIORITY_MAX)
                            .setContentIntent(createViewPendingIntent(url))
                            .setContentTitle(title)
                            .setContentText("")
                            .setGroup(title + "")
                            .setStyle(new NotificationCompat.BigPictureStyle()
                                    .setBigContentTitle(title)
                                    .bigPicture(loadBitmap(imgSrc)));

                }

                Notification notification = builder.build();
                getNotificationManager().notify(msgId, notification);

            }

        } catch (Exception exception) {
            // Any failure, such as a null type, an out-of-range sound or a null imgSrc, is logged
            // and the notification is skipped; the caller gets no signal.
            System.out.println("exception not : " + exception);
            exception.printStackTrace();

        }
    }

    /**
     * Posts a notification whose tap opens NotificationTextActivity with title, text and msgId as
     * extras. group sets the group key and msgId the notification ID, so reusing a msgId replaces
     * the earlier notification. A type of "bt" shows the app name as the title with title as the
     * expanded text; other types show title with the picture from imgSrc.
     */
    public void showDetailedNotification(int msgId, String group, String text, String imgSrc, String type, String title, int sound) {

        try {

            Uri soundUri;
            if (sound == 0) {
                soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            } else {
                soundUri = Uri.parse("android.resource://com.telugu.calendar.horoscope.panchangam.rasi.phalalu.tithi/" + soundResIds[sound - 1]);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Notification.Builder builder;
                if (type.equals("bt")) {
                    // only text
                    builder = ChannelUtils.newBuilder(context)
                            .setContentTitle(getString(R.string.app_name))
                            .setContentText("")
                            .setContentIntent(createActivityPendingIntent(title, text, msgId, NotificationTextActivity.class))
                            .setSmallIcon(R.drawable.ic_panchangam_logo)
                            .setColor(Color.parseColor("#6460AA"))
                            .setLargeIcon(loadBitmap(imgSrc))
                            .setGroup(group + "")
                            .setStyle(new Notification.BigTextStyle()
                                    .setBigContentTitle(getString(R.string.app_name))
                                    .setSummaryText(getString(R.string.app_name))
                                    .bigText(title));
                } else {
                    // Unlike the text layout, the picture layout puts title in the content title
                    // and the summary, and the app name in the expanded title.
                    builder = ChannelUtils.newBuilder(context)
                            .setContentTitle(title)
                            .setContentText("")
                            .setContentIntent(createActivityPendingIntent(title, text, msgId, NotificationTextActivity.class))
                            .setSmallIcon(R.drawable.ic_panchangam_logo)
                            .setColor(Color.parseColor("#6460AA"))
                            .setLargeIcon(loadBitmap(imgSrc))
                            .setGroup(group + "")
                            .setStyle(new Notification.BigPictureStyle()
                                    .setBigContentTitle(getString(R.string.app_name))
                                    .setSummaryText(title)
                                    .bigPicture(loadBitmap(imgSrc)));

                }
                builder.setAutoCancel(true);
                // Android 12 and above
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    StyleHelper.initStyle();
                    builder.setStyle(StyleHelper.createStyle());
                }
                Notification notification = builder.build();
                getNotificationManager().notify(msgId, notification);
            } else {
                NotificationCompat.Builder builder;
                if (type.equals("bt")) {
                    // only text
                    builder = new NotificationCompat.Builder(context, "default")
                            .setSound(soundUri)
                            .setSmallIcon(R.drawable.ic_panchangam_logo)
                            .setColor(Color.parseColor("#6460AA"))
                            .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.panchangam_app_logo))
                            .setAutoCancel(true)
                            .setPriority(NotificationCompat.PRIORITY_MAX)
                            .setContentIntent(createActivityPendingIntent(title, text, msgId, NotificationTextActivity.class))
                            .setContentTitle(getString(R.string.app_name))
                            .setContentText("")
                            .setGroup(group + "")
                            .setStyle(new NotificationCompat.BigTextStyle()
                                    .setBigContentTitle(getString(R.string.app_name))
                                    .setSummaryText(getString(R.string.app_name))
                                    .bigText(title));

                } else {
                    builder = new NotificationCompat.Builder(context, "default")
                            .setSound(soundUri)
                            .setSmallIcon(R.drawable.ic_panchangam_logo)
                            .setColor(Color.parseColor("#6460AA"))
                            .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.panchangam_app_logo))
                            .setAutoCancel(true)
                            .setPriority(NotificationCompat.PRIORITY_MAX)
                            .setContentIntent(createActivityPendingIntent(title, text, msgId, NotificationTextActivity.class))
                            .setContentTitle(title)
                            .setContentText("")
                            .setGroup(group + "")
                            .setStyle(new NotificationCompat.BigPictureStyle()
                                    .setBigContentTitle(getString(R.string.app_name))
                                    .bigPicture(loadBitmap(imgSrc)));

                }
                Notification notification = builder.build();
                getNotificationManager().notify(msgId, notification);

            }

        } catch (Exception exception) {
            exception.printStackTrace();

        }
    }


    /**
     * Posts a notification drawn from small_notification. For types other than "bt" it also uses
     * big_notification with the image from imgSrc. A tap opens activityClass, which is
     * attached after build().
     */
    public void showRemoteNotification(int msgId, String group, String text, String imgSrc, String type, String title, int sound, Class<?> activityClass) {

        try {

            Uri soundUri;
            if (sound == 0) {
                soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            } else {
                soundUri = Uri.parse("android.resource://com.telugu.calendar.horoscope.panchangam.rasi.phalalu.tithi/" + soundResIds[sound - 1]);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                Notification.Builder builder = null;
                // The collapsed view is built once, with the logo and the title, and used by both
                // layouts.
                RemoteViews smallView = new RemoteViews(getPackageName(), R.layout.small_notification);

                smallView.setImageViewResource(R.id.noti_logo, R.drawable.panchangam_app_logo);
                smallView.setTextViewText(R.id.noti_title, title);
                if (type.equals("bt")) {

                    // The "bt" layout sets only a collapsed custom view and no custom expanded
                    // view.
                    builder = ChannelUtils.newBuilder(context).setSmallIcon(R.drawable.ic_panchangam_logo)
                            .setColor(Color.parseColor("#6460AA"))
                            .setGroup(group + "")
                            .setCustomContentView(smallView);

                } else {

                    // Only the expanded view carries the image; a failed fetch or a short imgSrc
                    // shows the logo there instead.
                    RemoteViews bigView = new RemoteViews(getPackageName(), R.layout.big_notification);
                    bigView.setImageViewResource(R.id.noti_logo, R.drawable.panchangam_app_logo);
                    bigView.setTextViewText(R.id.noti_title, title);
                    bigView.setImageViewBitmap(R.id.noti_bitmap, loadBitmap(imgSrc));
                    builder = ChannelUtils.newBuilder(context).setSmallIcon(R.drawable.ic_panchangam_logo)
                            .setGroup(group + "")
                            .setColor(Color.parseColor("#6460AA"))
                            .setCustomContentView(smallView)
                            .setCustomBigContentView(bigView);
                }

                // Android 12 and above
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    StyleHelper.initStyle();
                    builder.setStyle(StyleHelper.createStyle());
                }
                // The tap target is attached to the built notification rather than the builder and
                // replaces any content intent. activityClass lets the caller choose the screen,
                // unlike showDetailedNotification.
                Notification notification = builder.build();
                // The builder here is never told to auto-cancel, so the flag is ORed in directly
                // to dismiss the notification on tap.
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                notification.contentIntent = createActivityPendingIntent(title, text, msgId, activityClass);
                getNotificationManager().notify(msgId, notification);
            } else {
                RemoteViews smallView = new RemoteViews(getPackageName(), R.layout.small_notification);

                smallView.setImageViewResource(R.id.noti_logo, R.drawable.panchangam_app_logo);
                smallView.setTextViewText(R.id.noti_title, title);
                Notification notification = null;
                if (type.equals("bt")) {

                    // setContent supplies the collapsed RemoteViews on the compat builder before
                    // O.
                    notification = new NotificationCompat.Builder(context, "default")
                            .setSmallIcon(R.drawable.ic_panchangam_logo)
                            .setColor(Color.parseColor("#6460AA"))
                            .setGroup(group + "")
                            .setContent(smallView).build();

                } else {

                    RemoteViews bigView = new RemoteViews(getPackageName(), R.layout.big_notification);
                    bigView.setImageViewResource(R.id.noti_logo, R.drawable.panchangam_app_logo);
                    bigView.setTextViewText(R.id.noti_title, title);
                    bigView.setImageViewBitmap(R.id.noti_bitmap, loadBitmap(imgSrc));

                    notification = new NotificationCompat.Builder(context, "default")
                            .setSmallIcon(R.drawable.ic_panchangam_logo)
                            .setGroup(group + "")
                            .setColor(Color.parseColor("#6460AA"))
                            .setContent(smallView)
                            .setCustomBigContentView(bigView).build();
                }


                // A sound of 0 turns on the default-sound bit in defaults; any other valid value
                // puts the resource URI in the sound field.
                if (sound == 0) {
                    notification.defaults |= Notification.DEFAULT_SOUND;
                } else {
                    notification.sound = soundUri;
                }

                // priority starts at 0 (PRIORITY_DEFAULT), so ORing in PRIORITY_MAX (2) gives 0 |
                // 2 = 2, the maximum.
                notification.priority |= Notification.PRIORITY_MAX;
                // FLAG_AUTO_CANCEL dismisses on tap, since this compat builder was not told to
                // auto-cancel either.
                notification.flags |= Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;
                notification.contentIntent = createActivityPendingIntent(title, text, msgId, activityClass);
                getNotificationManager().notify(msgId, notification);
            }

        } catch (Exception exception) {
            System.out.println("exception not : " + exception);
            exception.printStackTrace();

        }
    }

    /**
     * Posts a caller-built pair of collapsed and expanded RemoteViews. date is both the group key
     * and the date passed to the day view opened on tap. Each call posts a new notification rather
     * than replacing one, because the ID comes from the clock.
     */
    public void showCustomNotification(RemoteViews smallView, RemoteViews bigView, String date, int sound) {

        try {

            Uri soundUri;
            if (sound == 0) {
                soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            } else {
                soundUri = Uri.parse("android.resource://com.telugu.calendar.horoscope.panchangam.rasi.phalalu.tithi/" + soundResIds[sound - 1]);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                Notification.Builder builder = ChannelUtils.newBuilder(context).setSmallIcon(R.drawable.ic_panchangam_logo)
                        .setColor(Color.parseColor("#6460AA"))
                        .setCustomContentView(smallView)
                        .setGroup(date + "")
                        .setCustomBigContentView(bigView);


                // Android 12 and above
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    StyleHelper.initStyle();
                    builder.setStyle(StyleHelper.createStyle());
                }
                Notification notification = builder.build();
                // Set after build because the builder is never told to auto-cancel.
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                notification.priority |= Notification.PRIORITY_MAX;
                notification.contentIntent = createDailyPendingIntent(date);
                // The millisecond clock cast to int keeps only the low 32 bits, so the ID can be
                // negative. Two posts in the same millisecond share an ID, and the second replaces
                // the first.
                getNotificationManager().notify((int) System.currentTimeMillis(), notification);

            } else {
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "default")
                        .setSmallIcon(R.drawable.ic_panchangam_logo)
                        .setColor(Color.parseColor("#6460AA"))
                        .setContent(smallView)
                        .setGroup(date + "")
                        .setCustomBigContentView(bigView);

                // Unlike the O+ branch, sound, priority and lights are applied on the built
                // notification, since there is no channel before O to carry them.
                Notification notification = builder.build();
                notification.priority |= Notification.PRIORITY_MAX;
                notification.flags |= Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;

                if (sound == 0) {
                    notification.defaults |= Notification.DEFAULT_SOUND;
                } else {
                    notification.sound = soundUri;
                }

                notification.contentIntent = createDailyPendingIntent(date);
                getNotificationManager().notify((int) System.currentTimeMillis(), notification);
            }

        } catch (Exception exception) {
            exception.printStackTrace();

        }
    }


    /**
     * Looks up the system service on first use and returns the cached instance afterwards.
     */
    public NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }


    /**
     * Builds the tap action that opens activityClass with the text, title and msgId as the extras
     * "message", "title" and "idd", plus a fixed "noti_via" marker the opened screen can test for.
     */
    public PendingIntent createActivityPendingIntent(String title, String text, int msgId, Class<?> activityClass) {
        Intent intent = new Intent(context, activityClass);
        // With CLEAR_TOP, if activityClass is already in the task, the activities above it are
        // closed before this intent reaches it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("message", text);
        intent.putExtra("title", title);
        intent.putExtra("idd", msgId);
        intent.putExtra("noti_via", "noti_via");

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // Adds any parent activities declared in the manifest under the target, so Back from the
        // opened screen goes to that parent.
        stackBuilder.addNextIntentWithParentStack(intent);
        // The request code comes from the clock so each call gets its own PendingIntent; an equal
        // intent with the same request code would match an earlier PendingIntent instead.
        return stackBuilder.getPendingIntent((int) System.currentTimeMillis(), CalendarUtils.pendingIntentFlags());
    }

    /**
     * url is parsed as a URI, so it must be a full URI that some installed app can view.
     * Only this one intent is placed on the stack.
     */
    public PendingIntent createViewPendingIntent(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntent(intent);
        return stackBuilder.getPendingIntent((int) System.currentTimeMillis(), CalendarUtils.pendingIntentFlags());
    }

    /**
     * Builds the tap action that opens DayActivity for date, tagging the intent with type
     * "daily_noti" alongside the date extra.
     */
    public PendingIntent createDailyPendingIntent(String date) {
        Intent intent = new Intent(context, DayActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("type", "daily_noti");
        intent.putExtra("date", date);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(intent);
        // Uses the same clock-based request code as the other factories, so posts for different
        // dates do not share a PendingIntent.
        return stackBuilder.getPendingIntent((int) System.currentTimeMillis(), CalendarUtils.pendingIntentFlags());
    }
}
