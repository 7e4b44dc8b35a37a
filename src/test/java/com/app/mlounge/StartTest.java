/*
 * Tests the launch path: LoaderActivity either offers sign-in or goes straight to ActivityMain,
 * depending on FIRSTBOOT; ActivityMain shows What's New and the consent dialog, whose buttons
 * store ENABLED; and the spinner swaps the movie and show fragments while search follows
 * Config.Instance. Preferences and static Config fields are shared state, so each test sets them
 * before building a screen. pendingOf walks the main looper's queue by reflection to count
 * callbacks posted by ActivityMain's own classes, which checks that its timed work is not
 * duplicated and is removed on destroy.
 */
package com.app.mlounge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Message;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.android.pnet.main;
import com.app.mlounge.Activities.ActivityMain;
import com.app.mlounge.Activities.LoaderActivity;
import com.app.mlounge.Activities.SearchActivity;
import com.app.mlounge.Activities.SearchActivityTV;
import com.app.mlounge.fragments.FragmentMovies;
import com.app.mlounge.fragments.FragmentShows;
import com.app.mlounge.helpers.Config;
import com.app.mlounge.materialspinner.MaterialSpinner;
import com.app.mlounge.rdebrid.Rd_Login;
import com.app.mlounge.whatsnew.WhatsNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTrafficStats;

import java.lang.reflect.Field;

/** The start: App, the launcher gate, the home shell and the consent dialog. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends StandInRun {

    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences(Config.packagename, Context.MODE_PRIVATE);

    /**
     * Pops the next intent the loader started, so each call returns a different one or null.
     */
    private Intent next(LoaderActivity loader) {
        return shadowOf(loader).getNextStartedActivity();
    }

    /** The main looper's waiting messages whose callback is one of the screen's own classes. */
    private static int pendingOf(Class<?> screen) {
        // Walks the queue's linked list through the private fields mMessages and next; inner,
        // anonymous and lambda classes all have names beginning with the outer class name and "$",
        // so all of them match.
        int n = 0;
        for (Message m = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages"); m != null;
             m = ReflectionHelpers.getField(m, "next")) {
            if (m.getCallback() != null && m.getCallback().getClass().getName().startsWith(screen.getName() + "$")) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void firstBootOffersSignInOrLater() {
        assertFalse(main.is_svc_process());
        LoaderActivity loader = Robolectric.buildActivity(LoaderActivity.class).setup().get();
        // "Later" goes home without signing in and closes the loader.
        loader.findViewById(R.id.ln_later).performClick();
        assertEquals(ActivityMain.class.getName(), next(loader).getComponent().getClassName());
        assertFalse(prefs.getBoolean("IS_RD_LOGGED_IN", true));
        assertTrue(loader.isFinishing());

        // The Later click left FIRSTBOOT set, so a second loader shows the offer again, and "info"
        // leads to the Real-Debrid sign-in.
        loader = Robolectric.buildActivity(LoaderActivity.class).setup().get();
        loader.findViewById(R.id.ln_info).performClick();
        assertEquals(Rd_Login.class.getName(), next(loader).getComponent().getClassName());
    }

    @Test
    public void laterBootGoesStraightHome() {
        // With FIRSTBOOT false the loader forwards to ActivityMain at once, with no click.
        prefs.edit().putBoolean("FIRSTBOOT", false).apply();
        LoaderActivity loader = Robolectric.buildActivity(LoaderActivity.class).setup().get();
        assertEquals(ActivityMain.class.getName(), next(loader).getComponent().getClassName());
        assertTrue(loader.isFinishing());
    }

    /** The last consent dialog shown (What's New may open after it on first boot). */
    private static Dialog consentDialog() {
        // Several dialogs may have been shown during the test; the last one with a btn_peer view
        // is returned.
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(R.id.btn_peer) != null) {
                found = dialog;
            }
        }
        return found;
    }

    @Test
    public void consentDialogStoresTheChoice() {
        // The consent package's start samples mobile data use: 3600 bytes in two hours is reported
        // as the hourly rate, about 1800 bytes.
        RuntimeEnvironment.getApplication().getSharedPreferences("pnet_conf", Context.MODE_PRIVATE).edit()
                .putBoolean("data_usage_enabled", true).putLong("data_usage_bytes", 1000)
                .putLong("data_usage_time", System.currentTimeMillis() - 2 * 3600000).apply();
        // Received 4000 plus sent 600 is 4600 bytes, less the stored 1000 gives the 3600 bytes of
        // the comment above.
        ShadowTrafficStats.setMobileRxBytes(4000);
        ShadowTrafficStats.setMobileTxBytes(600);
        ActivityController<ActivityMain> controller = Robolectric.buildActivity(ActivityMain.class).setup();
        ActivityMain home = controller.get();
        // First boot: What's New opens once and the flag is cleared.
        assertTrue(home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof WhatsNew));
        assertFalse(prefs.getBoolean("FIRSTBOOT", true));
        String report = ShadowLog.getLogsForTag("perr").get(0).msg;
        // Accepts a rate of 1700 to 1800 rather than exactly 1800, because a little more than two
        // hours passes between storing data_usage_time and the sample, e.g. 3600 bytes over 7200.5
        // seconds rounds down to 1799.
        assertTrue(report, report.matches("002 1(7\\d\\d|800) ?"));
        Dialog dialog = consentDialog();
        assertTrue(dialog.isShowing());
        assertFalse(((TextView) dialog.findViewById(R.id.cszk_sub_peer)).getText().toString().isEmpty());
        // Agreeing stores ENABLED as true and closes the dialog.
        dialog.findViewById(R.id.btn_peer).performClick();
        assertTrue(prefs.getBoolean("ENABLED", false));
        assertFalse(dialog.isShowing());

        // Starting again shows a new consent dialog, and declining stores ENABLED as false.
        home.start();
        consentDialog().findViewById(R.id.btn_not_peer).performClick();
        assertFalse(prefs.getBoolean("ENABLED", true));
        // Each start keeps one timed callback of the screen's, and the screen's end removes it.
        assertEquals(1, pendingOf(ActivityMain.class));
        controller.destroy();
        assertEquals(0, pendingOf(ActivityMain.class));
    }

    @Test
    public void spinnerSwitchesFragmentsAndSearchFollows() throws Exception {
        // Preset as after an earlier run where consent was given and first boot has passed.
        prefs.edit().putBoolean("ENABLED", true).putBoolean("FIRSTBOOT", false).apply();
        ActivityMain home = Robolectric.buildActivity(ActivityMain.class).setup().get();
        // The first fragment is attached asynchronously, so the test waits for it before using
        // search.
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FragmentMovies);
        // Config.Instance is set by hand; search opens SearchActivity for "MOVIE".
        Config.Instance = "MOVIE";
        home.findViewById(R.id.img_search).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // The spinner hides the selected row, so the first row offered is "TV Shows".
        MaterialSpinner spinner = home.findViewById(R.id.spinner);
        // listView is a private field of the library's MaterialSpinner, which the app's spinner
        // extends, so it is read by reflection on that class.
        Field list = com.jaredrummler.materialspinner.MaterialSpinner.class.getDeclaredField("listView");
        list.setAccessible(true);
        ListView rows = (ListView) list.get(spinner);
        rows.performItemClick(null, 0, 0);
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FragmentShows);
        // Choosing shows sets Config.Instance to "SHOW", which sends search to SearchActivityTV.
        waitFor(() -> "SHOW".equals(Config.Instance));
        home.findViewById(R.id.img_search).performClick();
        assertEquals(SearchActivityTV.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
