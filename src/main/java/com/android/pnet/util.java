/*
 * Holds static state shared across the package: main.start fills m_conf and m_app_name, which the
 * dialogs and other classes read. Every perr overload funnels into the five-argument form, which
 * joins name, info and extra and logs them through zerr._zerr at the given level. The other
 * helpers format durations and padded numbers, compare dotted versions, and read mobile traffic
 * and platform capabilities.
 */
package com.android.pnet;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.TrafficStats;
import android.os.Build;

/**
 * The package's shared state and helpers. Error and event reports go to the system log: the
 * servers that collect them are not rebuilt, so nothing is sent and a send reports failure.
 */
public class util {
    public static conf m_conf;
    public static boolean m_is_online;
    public static String m_app_name = "";

    public enum dedup_mode { TIME_WINDOW, ANY, FILTERED }

    public static class zerr extends com.android.pnet.zerr {
    }

    public static zerr.comp zerrc(String tag) {
        return new zerr.comp(tag);
    }

    public static void perr(String name, String info) {
        perr(3, name, info, null, true);
    }

    public static void perr(String name, String info, String extra) {
        perr(3, name, info, extra, true);
    }

    public static void perr(int level, String name, boolean once) {
        perr(level, name, null, null, once);
    }

    public static void perr(int level, String name, Object info, boolean once) {
        perr(level, name, String.valueOf(info), null, once);
    }

    public static void perr(int level, String name, String info, String extra, boolean once) {
        // A null info or extra is left out rather than printed as "null": perr(3, "x", null, "y",
        // true) logs "x y" at level 3, which zerr writes as ERROR.
        zerr._zerr("perr", level, name + (info != null ? " " + info : "") + (extra != null ? " " + extra : ""));
    }

    public static void perr_send(EventCache.EventRecord data, EventCache.SendCallback cb) {
        cb.onResult(false);
    }

    public static void perr_send_msg(EventCache.EventRecord data) {
    }

    public static String perr_host() {
        return "";
    }

    public static String fmt_dur(long ms) {
        // Truncates to the largest unit that fits: 999 gives "999ms", 90000 gives "1m", and
        // 7200000 gives "2h".
        return ms < 1000 ? ms + "ms" : ms < 60000 ? ms / 1000 + "s" : ms < 3600000 ? ms / 60000 + "m" : ms / 3600000 + "h";
    }

    public static String pad_number(long n, int width) {
        // Zero-pads to the given width: pad_number(42, 5) gives "00042". A number with more digits
        // than the width is printed in full, not cut.
        return String.format("%0" + width + "d", n);
    }

    public static long get_mobile_total_bytes() {
        // Sum of the mobile received and sent byte counters that TrafficStats keeps since boot.
        return TrafficStats.getMobileRxBytes() + TrafficStats.getMobileTxBytes();
    }

    public static boolean is_test_app(String pkg) {
        return false;
    }

    public static int version_cmp(String a, String b) {
        // Fields are compared as integers, and a missing field counts as 0. "1.10" vs "1.9"
        // returns 1, and "1.0" vs "1" returns 0. A non-numeric field throws NumberFormatException.
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0)
                return d;
        }
        return 0;
    }

    public static boolean is_bcast_server() {
        return false;
    }

    public static void bcast_handler_notify(String app, String key, String val, String type) {
    }

    public static ConnectivityManager get_connectivity_manager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static boolean has_network_callback() {
        // True from Android N (API 24) onward.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean is_blacklisted() {
        // The servers that would list this app are not rebuilt.
        return false;
    }
}
