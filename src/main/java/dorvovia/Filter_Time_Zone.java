package dorvovia;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import app.click.FilterDoneClickListener;
import app.click.ZoneFilterAdapter;
import app.dallalio.InputWatcher;

/**
 * Picks the world clock's zones: every zone id with its GMT offset, ticked when it is in table
 * time_zoness. The search box filters the list; ticks are stored at once.
 */
public class Filter_Time_Zone extends AppCompatActivity {
    public SQLiteDatabase database;
    /** Every zone; the adapter shows a filtered copy. */
    public ArrayList zoneList = new ArrayList();
    public ArrayList selectedZones = new ArrayList();
    public ZoneFilterAdapter zoneAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.filter_time_zone);

        database = openOrCreateDatabase("myDB", Context.MODE_PRIVATE, null);
        Cursor cursor = database.rawQuery("select zoon_id from time_zoness", null);
        while (cursor.moveToNext()) {
            selectedZones.add(cursor.getString(0));
        }
        cursor.close();
        long now = System.currentTimeMillis();
        for (String id : TimeZone.getAvailableIDs()) {
            int minutes = TimeZone.getTimeZone(id).getOffset(now) / 60000;
            HashMap map = new HashMap();
            map.put("zoon_id", id);
            map.put("zoon_gmt", String.format(Locale.US, "GMT%s%02d:%02d", minutes < 0 ? "-" : "+", Math.abs(minutes) / 60, Math.abs(minutes) % 60));
            map.put("zoon_chk", selectedZones.contains(id) ? "1" : "0");
            zoneList.add(map);
        }
        zoneAdapter = new ZoneFilterAdapter(this, new ArrayList(zoneList));
        ((ListView) findViewById(R.id.zone_filter_list)).setAdapter(zoneAdapter);

        AppCompatEditText search = findViewById(R.id.zone_search);
        search.addTextChangedListener(new InputWatcher(this, search));
        findViewById(R.id.zone_done).setOnClickListener(new FilterDoneClickListener(this, 0));
        findViewById(R.id.zone_close).setOnClickListener(new FilterDoneClickListener(this, 1));
    }

    /** Puts the changed entry into the full list too, so its tick stays when the filter changes. */
    public void updateZone(String zoonId, HashMap entry) {
        for (int i = 0; i < zoneList.size(); i++) {
            if (zoonId.equals(((HashMap) zoneList.get(i)).get("zoon_id"))) {
                zoneList.set(i, entry);
                return;
            }
        }
    }
}
