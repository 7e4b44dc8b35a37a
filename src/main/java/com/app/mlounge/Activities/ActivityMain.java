/*
 * Runs the main TV screen. It makes the window fullscreen, shows the changelog when the FIRSTBOOT
 * flag is set, wires the search and login buttons, and swaps among four content fragments from a
 * dropdown spinner. D-pad left and right presses move the movie or show slider while the static
 * focus flags in FragmentMovies or FragmentShows are set, so those fragments and this activity
 * share that state. Launch-time choices come from Config and the prefs file, which start() and
 * downloadDialog() also write. Returning from the login screen relaunches the whole activity so
 * its button setup runs again with the new login state.
 */
package com.app.mlounge.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.android.pnet.main;
import com.app.mlounge.App;
import com.app.mlounge.R;
import com.app.mlounge.fragments.FragmentAce;
import com.app.mlounge.fragments.FragmentCollections;
import com.app.mlounge.fragments.FragmentMovies;
import com.app.mlounge.fragments.FragmentShows;
import com.app.mlounge.helpers.Config;
import com.app.mlounge.helpers.Dpad;
import com.app.mlounge.materialspinner.MaterialSpinner;
import com.app.mlounge.rdebrid.Rd_Login;
import com.app.mlounge.whatsnew.WhatsNew;
import com.app.mlounge.whatsnew.item.WhatsNewItem;
import com.app.mlounge.whatsnew.util.PresentationOption;

public class ActivityMain extends AppCompatActivity {
    /**
     * Assigned in onCreate before start() runs, because the consent listener in start() writes
     * through it. The file name comes from Config.packagename, which App may replace from remote
     * config, so the file used depends on whether that fetch finished first.
     */
    public static SharedPreferences prefs;
    private Dpad mDpad;
    /**
     * Set when the login screen is opened and checked in onResume to trigger a full relaunch.
     */
    boolean needrestart = false;
    /**
     * Compared with the value Dpad.getDirectionPressed returns in onKeyDown; any other value is
     * ignored.
     */
    static final int LEFT       = 1;
    static final int RIGHT      = 2;

    private ImageView imgSearch,imgSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_main);
        // Uses the component App builds in its onCreate, so App's setup must have run in this
        // process first.
        App.getInstance().getRetrofitComponent().injectRetrofit(this);

        prefs = getSharedPreferences(Config.packagename, Context.MODE_PRIVATE);
        try {
            // Immersive fullscreen with hidden navigation
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_IMMERSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The default of true makes a fresh install show the changelog. If showWhatsNew
            // throws, the flag is not cleared and the changelog is tried again on the next launch.
            if (prefs.getBoolean("FIRSTBOOT", true)) {
                showWhatsNew();
                prefs.edit().putBoolean("FIRSTBOOT", false).apply();
            }
        } catch (Exception ignored) {
        }
        mDpad = new Dpad();
         imgSearch = findViewById(R.id.img_search);
        imgSettings = findViewById(R.id.img_settings);
        // Without a login, the settings button opens the login screen; once logged in, the button
        // is hidden entirely.
        if (!Config.isRDLoggedin)
        {
            imgSettings.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus)
                    {
                        // Draws a border while the view has D-pad focus, because TV users have no
                        // pointer to show where they are.
                        imgSettings.setBackground(getResources().getDrawable(R.drawable.full_border));
                    }else {
                        imgSettings.setBackground(null);
                    }
                }
            });
            imgSettings.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ActivityMain.this, Rd_Login.class);
                    // Set before leaving so that onResume, on return, rebuilds this screen with
                    // the updated login state.
                    needrestart = true;
                    startActivity(intent);
                }
            });
        }
        else
        {
            imgSettings.setVisibility(View.GONE);
        }


        imgSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                {
                    imgSearch.setBackground(getResources().getDrawable(R.drawable.full_border));
                }else {
                    imgSearch.setBackground(null);
                }
            }
        });

        imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Config.Instance is read at click time and must be non-null because equals is
                // called on it. Any value other than MOVIE or SHOW makes the click do nothing.
                if (Config.Instance.equals("MOVIE"))
                {
                    Intent intent = new Intent(ActivityMain.this, SearchActivity.class);
                    startActivity(intent);
                }


                if (Config.Instance.equals("SHOW"))
                {
                    Intent intent = new Intent(ActivityMain.this, SearchActivityTV.class);
                    startActivity(intent);
                }
            }
        });
        MaterialSpinner spinner = findViewById(R.id.spinner);
        // This order fixes the positions 0 to 3 that the selection listener below switches on.
        spinner.setItems("Movies", "TV Shows", "Live TV","Watchlists");
        // Index 0 matches the FragmentMovies that is installed below before any selection happens.
        spinner.setSelectedIndex(0);



        try {
            // The default of false means start() runs on every launch until an accepted choice has
            // stored true. A failure while reading the flag also falls through to start().
            if (!prefs.getBoolean("ENABLED", false))
            {
                start();

            }

        } catch (Exception x) {
            start();
        }


        // The window's context is this activity, and casting it gives access to the support
        // fragment manager.
        AppCompatActivity activity = (AppCompatActivity) getWindow().getContext();
        Fragment myFragment = new FragmentMovies();
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, myFragment).commit();

        spinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {


            // Each branch clears both slider focus flags before replacing the fragment, so
            // onKeyDown stops steering a slider that is being removed. Search is shown only for
            // Movies and TV Shows. Positions outside 0 to 3 change nothing.
            @Override public void onItemSelected(MaterialSpinner view, int position, long id, String item) {

                if (position == 0)
                {
                    FragmentMovies.sliderFocused = false;
                    FragmentShows.tvsliderFocused = false;
                    imgSearch.setVisibility(View.VISIBLE);
                    AppCompatActivity activity = (AppCompatActivity) getWindow().getContext();
                    Fragment myFragment = new FragmentMovies();
                    activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, myFragment).commit();
                }
                else  if (position == 1)
                {
                    FragmentMovies.sliderFocused = false;
                    FragmentShows.tvsliderFocused = false;
                    imgSearch.setVisibility(View.VISIBLE);
                    AppCompatActivity activity = (AppCompatActivity) getWindow().getContext();
                    Fragment myFragment = new FragmentShows();
                    activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, myFragment).commit();
                }
                else  if (position == 2)
                {
                    FragmentMovies.sliderFocused = false;
                    FragmentShows.tvsliderFocused = false;
                    imgSearch.setVisibility(View.GONE);
                    AppCompatActivity activity = (AppCompatActivity) getWindow().getContext();
                    Fragment myFragment = new FragmentAce();
                    activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, myFragment).commit();
                }  else  if (position == 3)
                {
                    FragmentMovies.sliderFocused = false;
                    FragmentShows.tvsliderFocused = false;
                    imgSearch.setVisibility(View.GONE);
                    AppCompatActivity activity = (AppCompatActivity) getWindow().getContext();
                    Fragment myFragment = new FragmentCollections();
                    activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, myFragment).commit();
                }



            }
        });

        // The dropdown row takes focus itself, and a click expands the spinner, so it can be
        // opened from a D-pad.
        LinearLayout lay = findViewById(R.id.ln_dropdown);
        lay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                {
                    lay.setBackground(getResources().getDrawable(R.drawable.full_border));
                }else {
                    lay.setBackground(null);
                }
            }
        });
        lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinner.expand();
            }
        });

        // App sets Config.UPDATE inside an asynchronous fetch callback, so this check only sees
        // the result if that fetch finished before this activity was created.
        if (Config.UPDATE)
        {
            downloadDialog();
        }

    }
    /**
     * Registers the choice listener before starting the SDK and showing its dialog, so the user's
     * answer is stored both in Config.ENABLED and in prefs. It then starts the one-second handler
     * chain.
     */
    public void start()
    {
        main.set_tos_url("https://brightdata.com");
        // An accepted choice stores true, which skips start() on later launches. A declined choice
        // stores false, so start() runs again next launch. Any other value is left unhandled.
        main.set_choice_listener(choice -> {
            switch (choice) {
                // accepted
                case main.CHOICE_PEER:
                    Config.ENABLED = true;
                    prefs.edit().putBoolean("ENABLED", true).apply();
                    break;

                // declined
                case main.CHOICE_NOT_PEER:
                    Config.ENABLED = false;
                    prefs.edit().putBoolean("ENABLED", false).apply();
                    break;
            }
        });
        main.start(this);
        main.show_dialog(this, true);
        letswatchit();
    }
    /**
     * Created without a looper argument, it posts to the thread that builds the activity.
     */
    private final Handler handler = new Handler();
    /**
     * Each run calls letswatchit, which posts this runnable again, so once started it fires about
     * every second until onDestroy removes it. It does nothing else on each run.
     */
    private final Runnable watch = new Runnable() {
        public void run() {
            letswatchit();
        }
    };

    /** One chain a screen: a later start() restarts it, and onDestroy ends it. */
    private void letswatchit()
    {
        // Removing before posting keeps at most one pending run. For example, calls at 0 s and 0.5
        // s leave a single run due at 1.5 s.
        handler.removeCallbacks(watch);
        handler.postDelayed(watch, 1000);
    }

    @Override
    protected void onDestroy() {
        // Stops the self-reposting chain so the handler no longer holds this activity after it is
        // destroyed.
        handler.removeCallbacks(watch);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The focus flags are static fields set by the fragments. The key event still goes to
        // super afterwards, so the normal focus movement also happens.
        if (FragmentMovies.sliderFocused) {
            final int direction = mDpad.getDirectionPressed(event);
            switch (direction) {
                case LEFT:
                    this.translateLeft();
                    break;
                case RIGHT:
                    this.translateRight();
                    break;
                default:
                    break;
            }
        }

        if (FragmentShows.tvsliderFocused) {
            final int direction = mDpad.getDirectionPressed(event);
            switch (direction) {
                case LEFT:
                    this.translateLeft();
                    break;
                case RIGHT:
                    this.translateRight();
                    break;
                default:
                    break;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    private void translateLeft() {
        if (FragmentMovies.sliderFocused)
        {
            // Auto-cycling is stopped first so that it does not move the slider away from the
            // slide the user picked.
            FragmentMovies.sliderHome.stopAutoCycle();
            // Moves back only when above position 0, so pressing left on the first slide does not
            // wrap around.
            if (FragmentMovies.sliderHome.getCurrentPosition() > 0) {
                FragmentMovies.sliderHome.movePrevPosition();
            }
        }

        if (FragmentShows.tvsliderFocused)
        {
            FragmentShows.tvsliderHome.stopAutoCycle();
            if (FragmentShows.tvsliderHome.getCurrentPosition() > 0) {
                FragmentShows.tvsliderHome.movePrevPosition();
            }
        }

    }

    private void translateRight() {
        if (FragmentMovies.sliderFocused)
        {
            FragmentMovies.sliderHome.stopAutoCycle();
            // Moves forward only while below 19, so for example 18 moves to 19, and 19 stays put
            // whatever the slide count.
            if (FragmentMovies.sliderHome.getCurrentPosition() < 19) {
                FragmentMovies.sliderHome.moveNextPosition();
            }
        }

        if (FragmentShows.tvsliderFocused)
        {
            FragmentShows.tvsliderHome.stopAutoCycle();
            if (FragmentShows.tvsliderHome.getCurrentPosition() < 19) {
                FragmentShows.tvsliderHome.moveNextPosition();
            }
        }


    }

    /**
     * Shown only when the caller finds the FIRSTBOOT flag set, so each install or update sees the
     * list once.
     */
    private void showWhatsNew() {
        WhatsNew whatsNew = WhatsNew.newInstance(
                new WhatsNewItem("Fixed Retrofit Crash", "Fixed an error causing force closing on mostly Nvidia Devices", R.drawable.ic_info_outline_white_24dp),
                new WhatsNewItem("Added Resolver", "StreamEmbed", R.drawable.ic_info_outline_white_24dp),
                new WhatsNewItem("Fixed Focusing", "Fixed focusing issues on firestick devices preventing navigation", R.drawable.ic_info_outline_white_24dp),
                new WhatsNewItem("Fixed Player UI", "Fixed issue where settings button in player would not open and fixed persistent loader on screen", R.drawable.ic_info_outline_white_24dp),
                new WhatsNewItem("Added Cast Compatibility", "Integrated Google Cast Framework for all supported devices. Play the content then in the controls of player you will find cast button.", R.drawable.ic_info_outline_white_24dp)

        );
        whatsNew.setTitleColor(ContextCompat.getColor(this, R.color.colorAccent));
        whatsNew.setTitleText("Changelog V1.0.1");
        whatsNew.setItemTitleColor(ContextCompat.getColor(this, R.color.colorAccent));
        whatsNew.setItemContentColor(Color.parseColor("#808080"));
        whatsNew.setIconColor(ContextCompat.getColor(this, R.color.colorAccent));
        whatsNew.setPresentationOption(PresentationOption.DEBUG);
        whatsNew.presentAutomatically(this);
    }

    public void downloadDialog() {

        SharedPreferences preferences = this.getSharedPreferences(Config.packagename, Context.MODE_PRIVATE);
        // Setting FIRSTBOOT back to true makes the changelog appear on the first launch after the
        // downloaded update.
        preferences.edit().putBoolean("FIRSTBOOT", true).apply();


        DownloadApk downloadApk = new DownloadApk(ActivityMain.this,"Tvium");

        // The URI already carries the versioned file name that App's Update method appended.
        downloadApk.startDownloadingApk(Config.UPDATE_URI);
    }

    @Override
    public void onResume() {
        super.onResume();
        // needrestart is never cleared here. That does not matter, because the activity finishes,
        // and the new instance starts with it false.
        if (needrestart)
        {
            Intent intent = new Intent(this, ActivityMain.class);
            // CLEAR_TASK together with finishAffinity removes the old screens, so the relaunch
            // starts a fresh onCreate that checks Config.isRDLoggedin again.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            ActivityCompat.finishAffinity(this);
        }
    }
}
