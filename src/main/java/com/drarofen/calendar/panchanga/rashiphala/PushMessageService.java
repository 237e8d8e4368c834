package com.drarofen.calendar.panchanga.rashiphala;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import ads.NotificationHelper;

/**
 * Push messages: each is kept in the inbox table noti_cal of "myDB" (NotificationList) and shown through
 * NotificationHelper. Data keys: title (the group), bm (the heading, title when absent), message, type ("bt"
 * text only, else with a picture), ntype and url. ntype "url" opens url in a viewer, "image" opens
 * NotificationImageActivity with url as its picture (kept as pref "imgURL" + id), any other the reader.
 */
public class PushMessageService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        String title = value(data, "title"), message = value(data, "message"), type = value(data, "type");
        String ntype = value(data, "ntype"), url = value(data, "url");
        String bm = data.containsKey("bm") ? data.get("bm") : title;
        Date now = new Date();
        SQLiteDatabase database = openOrCreateDatabase("myDB", MODE_PRIVATE, null);
        database.execSQL("CREATE TABLE IF NOT EXISTS noti_cal (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,title VARCHAR,message VARCHAR,date VARCHAR,time VARCHAR,isclose INT(4),isshow INT(4) default 0,type VARCHAR,bm VARCHAR,ntype VARCHAR,url VARCHAR);");
        ContentValues row = new ContentValues();
        row.put("title", title);
        row.put("message", message);
        row.put("date", new SimpleDateFormat("dd-MM-yyyy").format(now));
        row.put("time", new SimpleDateFormat("hh:mm a").format(now));
        row.put("isclose", 0);
        row.put("type", type);
        row.put("bm", bm);
        row.put("ntype", ntype);
        row.put("url", url);
        int id = (int) database.insert("noti_cal", null, row);
        database.close();

        NotificationHelper helper = new NotificationHelper(this);
        if (ntype.equals("url")) {
            helper.showNotification(id, bm, "", type, url, 0);
        } else if (ntype.equals("image")) {
            getSharedPreferences("pref", MODE_PRIVATE).edit().putString("imgURL" + id, url).apply();
            helper.showRemoteNotification(id, title, message, url, type, bm, 0, NotificationImageActivity.class);
        } else {
            helper.showDetailedNotification(id, title, message, url, type, bm, 0);
        }
    }

    private static String value(Map<String, String> data, String key) {
        return data.containsKey(key) ? data.get(key) : "";
    }
}
