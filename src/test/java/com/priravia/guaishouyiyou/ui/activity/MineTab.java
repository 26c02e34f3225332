package com.priravia.guaishouyiyou.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.priravia.guaishouyiyou.App;
import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.StandIn;

import org.robolectric.Robolectric;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/** Test helper: a seed user's Mine tab, and the stand-in's rows. */
public class MineTab {
    /** Logs the seed user in, opens MainActivity's Mine tab and waits until it shows the user. */
    public static MainActivity open(StandIn standIn, String userId) {
        standIn.login(userId);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_mine).performClick();
        // Waits for this user's id, not just any person info, so info left by an earlier login
        // cannot satisfy the wait.
        StandIn.await(() -> App.mApp.getPersonInfo() != null && userId.equals(App.mApp.getPersonInfo().getUserInfo().getId()));
        return main;
    }

    /** Presses a view of the activity and gives the Intent it started. */
    public static Intent press(Activity activity, int id) {
        StandIn.await(() -> activity.findViewById(id) != null);
        activity.findViewById(id).performClick();
        // Takes the intent off the queue, so a second call returns the next one; it is null when
        // the press started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * First row whose key holds the given string value, or null; rows without the key are skipped.
     * Callers edit the table's data through the returned row.
     */
    public static JsonObject row(StandIn standIn, String table, String key, String value) {
        JsonArray rows = standIn.backend.table(table);
        for (int i = 0; i < rows.size(); i++) {
            JsonObject r = rows.get(i).getAsJsonObject();
            if (r.has(key) && value.equals(r.get(key).getAsString())) return r;
        }
        return null;
    }

    /** Adds a row (JSON) to a table of the stand-in. */
    public static void add(StandIn standIn, String table, String json) {
        // Holds the backend's lock, so the add does not interleave with other code that locks the
        // same object.
        synchronized (standIn.backend) {
            standIn.backend.table(table).add(JsonParser.parseString(json));
        }
    }


    /** The stand-in's time, minutes from now. */
    public static String time(int minutes) {
        // Asia/Shanghai wall-clock time as "yyyy-MM-dd HH:mm:ss"; a negative count gives a past
        // time, e.g. time(-30) is half an hour ago.
        return LocalDateTime.now(ZoneId.of("Asia/Shanghai")).plusMinutes(minutes).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
