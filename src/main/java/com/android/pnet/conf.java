/*
 * Wraps one private SharedPreferences file, "pnet_conf", with typed getters and two putters; the
 * public constants are the key names callers pass to them. Getters fall back to 0, false or a
 * caller's default when a key is absent. Each read goes straight to the preferences object, so a
 * value written with putInt or putLong is seen by the next read in the same process even before it
 * reaches disk.
 */
package com.android.pnet;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/** The package's settings, kept in its own SharedPreferences. */
public class conf {
    public static final String D0 = "d0";
    public static final String DATA_USAGE_BYTES = "data_usage_bytes";
    public static final String DATA_USAGE_TIME = "data_usage_time";
    public static final String DATA_USAGE_LEVEL = "data_usage_level";
    public static final String DATA_USAGE_ENABLED = "data_usage_enabled";
    public static final String EVENT_CACHE_ENABLED = "event_cache_enabled";
    public static final String EVENT_CACHE_MIN_VER = "event_cache_min_ver";
    public static final String EVENT_CACHE_RULES = "event_cache_rules";
    public static final String EVENT_CACHE_TEST_RULES = "event_cache_test_rules";
    public static final String THREADS_MAX = "threads_max";
    public static final String TASKS_MAX = "tasks_max";
    public static final String THREADS_REPORT_TS = "threads_report_ts";
    public static final String THREADS_REPORT_INTERVAL = "threads_report_interval";
    public static final String FORCE_NET_TYPE = "force_net_type";
    public static final String CHOICE = "choice";

    private final SharedPreferences m_prefs;

    public conf(Context context) {
        // The application context is used so the preferences object does not keep an Activity that
        // was passed in. MODE_PRIVATE limits the file to this app.
        m_prefs = context.getApplicationContext().getSharedPreferences("pnet_conf", Context.MODE_PRIVATE);
    }

    public long getLong(String key) {
        return m_prefs.getLong(key, 0);
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int def) {
        return m_prefs.getInt(key, def);
    }

    public String getString(String key, String def) {
        return m_prefs.getString(key, def);
    }

    public boolean getBoolean(String key, boolean def) {
        return m_prefs.getBoolean(key, def);
    }

    public boolean getBool(String key) {
        return getBoolean(key, false);
    }

    public boolean isEnabled(String key) {
        return getBool(key);
    }

    /**
     * Returns def when the key is absent, and also when the stored string fails to parse, because
     * the JSONException is caught. Callers therefore get either parsed JSON or their own default,
     * never that exception.
     */
    public JSONObject getJson(String key, JSONObject def) {
        try {
            String s = m_prefs.getString(key, null);
            return s == null ? def : new JSONObject(s);
        } catch (JSONException e) {
            return def;
        }
    }

    public void putInt(String key, int val) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so no
        // success or error comes back to the caller.
        m_prefs.edit().putInt(key, val).apply();
    }

    public void putLong(String key, long val) {
        m_prefs.edit().putLong(key, val).apply();
    }
}
