/*
 * Runs the device sign-in across background threads and the main-thread handler. onCreate fetches
 * a device code, shows the URL and user code, and schedules poll after the service's interval.
 * Each poll asks for the credentials and reschedules itself while the answer is
 * authorization_pending. Once credentials arrive, poll stores the client id and secret, exchanges
 * the device code for tokens, marks the user signed in and opens ActivityMain. Any other error
 * goes to fail, and onDestroy drops any poll that is still scheduled.
 */
package com.app.mlounge.rdebrid;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.mlounge.Activities.ActivityMain;
import com.app.mlounge.helpers.Config;

import org.json.JSONObject;

/**
 * Real-Debrid device sign-in: shows the code and where to enter it, polls until the service hands
 * over the credentials, stores them and the tokens, and goes on to ActivityMain.
 */
public class Rd_Login extends AppCompatActivity {

    private final Handler handler = new Handler(Looper.getMainLooper());
    TextView txtCode, txtStatus;
    private String deviceCode;
    /**
     * Milliseconds between polls, replaced by the service's interval once the code arrives.
     */
    private long interval = 5000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        txtCode = new TextView(this);
        txtCode.setTextSize(24);
        txtStatus = new TextView(this);
        Button cancel = new Button(this);
        cancel.setText("Cancel");
        cancel.setOnClickListener(v -> finish());
        root.addView(txtCode);
        root.addView(txtStatus);
        root.addView(cancel);
        setContentView(root);
        // Gives the D-pad a target while the code is fetched.
        cancel.requestFocus();
        txtStatus.setText("Asking Real-Debrid for a code…");
        new Thread(() -> {
            try {
                JSONObject code = RealDebrid.call(Config.RD_NEW_USER, null, null);
                deviceCode = code.getString("device_code");
                // Converts seconds to milliseconds with a floor of one second: 5 gives 5000, 0 or
                // a negative value gives 1000, and a missing key gives 5000.
                interval = Math.max(1, code.optLong("interval", 5)) * 1000;
                runOnUiThread(() -> {
                    txtCode.setText("Go to " + code.optString("verification_url") + " and enter " + code.optString("user_code"));
                    txtStatus.setText("Waiting for the code to be entered…");
                    // The first poll is scheduled only after deviceCode is set, because poll
                    // builds its URL from it.
                    handler.postDelayed(this::poll, interval);
                });
            } catch (Exception e) {
                fail(e);
            }
        }).start();
    }

    /** Asks for the credentials until the code is approved; any other refusal ends the sign-in. */
    private void poll() {
        new Thread(() -> {
            try {
                JSONObject credentials = RealDebrid.call(Config.RD_RESPONSE + deviceCode, null, null);
                // The client id and secret must be saved before getToken runs, because it reads
                // them from the prefs.
                RealDebrid.prefs(this).edit()
                        .putString("RD_CLIENT_ID", credentials.getString("client_id"))
                        .putString("RD_CLIENT_SECRET", credentials.getString("client_secret")).apply();
                // At sign-in the device code is the code exchanged for tokens.
                RealDebrid.getToken(this, deviceCode);
                RealDebrid.prefs(this).edit().putBoolean("IS_RD_LOGGED_IN", true).apply();
                Config.isRDLoggedin = true;
                runOnUiThread(() -> {
                    startActivity(new Intent(this, ActivityMain.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    finish();
                });
            } catch (Exception e) {
                // RealDebrid.call puts the answer body in the exception message, which is how a
                // still-pending code is recognised.
                if (e.getMessage() != null && e.getMessage().contains("authorization_pending")) {
                    runOnUiThread(() -> {
                        // After Cancel the screen is finishing, so no new poll is scheduled and
                        // polling stops.
                        if (!isFinishing()) {
                            handler.postDelayed(this::poll, interval);
                        }
                    });
                } else {
                    fail(e);
                }
            }
        }).start();
    }

    private void fail(Exception e) {
        RealDebrid.prefs(this).edit().putBoolean("IS_RD_LOGGED_IN", false).apply();
        Config.isRDLoggedin = false;
        // Posted to the main thread because fail is called from worker threads.
        runOnUiThread(() -> txtStatus.setText("Sign-in failed: " + e.getMessage()));
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
