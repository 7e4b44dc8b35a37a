/*
 * Startup screen that hides the system bars and sends the user on to the main screen or to a login
 * choice. It reads FIRSTBOOT and IS_RD_LOGGED_IN from the app's private preferences and copies the
 * login flag into the shared Config.isRDLoggedin. A logged-in user gets RD_Refresh started and
 * goes straight to ActivityMain; a logged-out user on first boot is offered two focusable buttons,
 * one opening Rd_Login and one going to ActivityMain. Each route finishes this activity, so Back
 * does not return to it.
 */
package com.app.mlounge.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.app.mlounge.R;
import com.app.mlounge.helpers.Config;
import com.app.mlounge.rdebrid.RD_Refresh;
import com.app.mlounge.rdebrid.Rd_Login;

public class LoaderActivity extends AppCompatActivity {

    private LinearLayout lnMoreInfo, ln_later;
    private SharedPreferences prefs;
    private boolean isFirstBoot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loader_activity);

        try {
            // Immersive mode hides the status and navigation bars, and the layout flags let
            // content draw under them so it does not shift when they reappear; any failure is only
            // logged.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                            View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
                            View.SYSTEM_UI_FLAG_IMMERSIVE);
        } catch (Exception io) {
            io.printStackTrace();
        }

        // The preferences file is named by Config.packagename; the same store holds the login flag
        // read in Setup.
        prefs = getApplicationContext().getSharedPreferences(Config.packagename, Context.MODE_PRIVATE);

        lnMoreInfo = findViewById(R.id.ln_info);
        ln_later = findViewById(R.id.ln_later);

        // Initial focus goes to the login button so key navigation can act on it at once.
        lnMoreInfo.requestFocus();

        try {
            // Defaults to true when the key has never been stored, so a fresh install takes the
            // first-boot branch.
            isFirstBoot = prefs.getBoolean("FIRSTBOOT", true);

        } catch (Exception ex) {

        }

        Setup();

    }

    private void Setup() {

        // Both branches treat a logged-in user the same way; they differ only when logged out,
        // where the first boot shows the choice.
        if (isFirstBoot) {
            Config.isRDLoggedin = prefs.getBoolean("IS_RD_LOGGED_IN", false);

            if (Config.isRDLoggedin) {
                RD_Refresh rd_refresh = new RD_Refresh(LoaderActivity.this);
                // Do_Async is called and the main screen is opened right after it returns.
                rd_refresh.Do_Async();

                Intent i = new Intent(LoaderActivity.this, ActivityMain.class);

                startActivity(i);
                finish();
            } else {
                //Show Login Screen..
                ln_later.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            ln_later.setBackground(getResources().getDrawable(R.drawable.btn_active));
                        } else {
                            ln_later.setBackground(getResources().getDrawable(R.drawable.btn_inactive));
                        }
                    }
                });

                lnMoreInfo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            lnMoreInfo.setBackground(getResources().getDrawable(R.drawable.btn_active));
                        } else {
                            lnMoreInfo.setBackground(getResources().getDrawable(R.drawable.btn_inactive));
                        }
                    }
                });

                lnMoreInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Login goes to Rd_Login and closes this screen.
                        Intent i = new Intent(LoaderActivity.this, Rd_Login.class);
                        startActivity(i);
                        finish();
                    }
                });

                ln_later.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Skipping stores the logged-out flag explicitly and mirrors it in Config
                        // before the main screen opens.
                        prefs.edit().putBoolean("IS_RD_LOGGED_IN", false).apply();
                        Config.isRDLoggedin = false;

                        Intent i = new Intent(LoaderActivity.this, ActivityMain.class);
                        startActivity(i);
                        finish();
                    }
                });
            }
        } else {
            Config.isRDLoggedin = prefs.getBoolean("IS_RD_LOGGED_IN", false);

            if (Config.isRDLoggedin) {
                RD_Refresh rd_refresh = new RD_Refresh(LoaderActivity.this);
                rd_refresh.Do_Async();

                Intent i = new Intent(LoaderActivity.this, ActivityMain.class);

                startActivity(i);
                finish();
            } else {
                // A logged-out user after the first boot goes straight to the main screen without
                // being offered the choice.
                Intent i = new Intent(LoaderActivity.this, ActivityMain.class);
                startActivity(i);
                finish();
            }
        }
    }
}
