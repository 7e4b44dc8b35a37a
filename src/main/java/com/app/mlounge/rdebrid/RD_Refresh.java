/*
 * Refreshes the Real-Debrid token on a new thread by handing the stored refresh token to
 * RealDebrid.getToken, which saves the new tokens. An error whose message begins with a 4xx status
 * marks the user signed out in both Config and the prefs. Other failures, such as network errors,
 * leave the sign-in state as it was.
 */
package com.app.mlounge.rdebrid;

import android.content.Context;

import com.app.mlounge.helpers.Config;

/** Gets a fresh Real-Debrid token in the background; a refused refresh signs the user out. */
public class RD_Refresh {

    private final Context context;

    public RD_Refresh(Context context) {
        // Keeps the application context, so the thread holds no reference to the calling screen.
        this.context = context.getApplicationContext();
    }

    public void Do_Async() {
        new Thread(this::refresh).start();
    }

    void refresh() {
        try {
            RealDebrid.getToken(context, RealDebrid.prefs(context).getString("RD_REFRESH_TOKEN", ""));
        } catch (Exception e) {
            e.printStackTrace();
            // A message such as "401 {...}" from RealDebrid.call matches, while a message with no
            // status prefix does not.
            if (e.getMessage() != null && e.getMessage().matches("^4\\d\\d .*")) {
                Config.isRDLoggedin = false;
                RealDebrid.prefs(context).edit().putBoolean("IS_RD_LOGGED_IN", false).apply();
            }
        }
    }
}
