package com.android.pnet;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;

/**
 * Entry point of the consent package: the app sets the terms URL and a listener, starts the
 * package and shows the dialog. The peer service and the servers that command it are not
 * rebuilt, so start() runs only the pieces of this package.
 */
public class main {
    public static final int CHOICE_PEER = 1;
    public static final int CHOICE_NOT_PEER = 4;

    public enum DECLINE_OPTION { PAY, LIMITED, ADS }

    public interface choice_listener {
        void on_choice(int choice);
    }

    static String m_tos_url = "";
    static DECLINE_OPTION m_decline_option = DECLINE_OPTION.PAY;
    private static choice_listener m_listener;

    /** True inside the package's own background process, not the app's. */
    public static boolean is_svc_process() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P)
            return false;
        String name = Application.getProcessName();
        return name != null && name.contains(":");
    }

    public static void set_tos_url(String url) {
        m_tos_url = url;
    }

    public static void set_choice_listener(choice_listener listener) {
        m_listener = listener;
    }

    public static void start(Context context) {
        util.m_conf = new conf(context);
        util.m_app_name = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        DataUsageMonitor.start();
    }

    /** Shows the dialog; unless forced, only while no choice has been made. */
    public static void show_dialog(Activity activity, boolean force) {
        if (!force && util.m_conf.getInt(conf.CHOICE) != 0)
            return;
        new pd_e2().show(activity);
    }

    static void on_choice(int choice) {
        util.m_conf.putInt(conf.CHOICE, choice);
        if (m_listener != null)
            m_listener.on_choice(choice);
    }
}
