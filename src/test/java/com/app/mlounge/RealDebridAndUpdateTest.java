/*
 * Tests Real-Debrid device sign-in, token refresh and playing a torrent row through Real-Debrid
 * against the servers behind standIns, then the self-update download and the push message service.
 * Sign-in state is kept both in the preferences named Config.packagename (IS_RD_LOGGED_IN,
 * RD_ACCESS_TOKEN, RD_REFRESH_TOKEN) and in the static Config.isRDLoggedin, and the tests check
 * both. signIn waits until the login screen shows a code and reports that it is waiting, then has
 * standIns approve or refuse that code, so the screen's own polling meets the decision. All
 * asynchronous work is awaited with waitFor.
 */
package com.app.mlounge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.mlounge.Activities.ActivityMain;
import com.app.mlounge.Activities.LoaderActivity;
import com.app.mlounge.Activities.MovieLinksActivity;
import com.app.mlounge.firebase.FCMService;
import com.app.mlounge.helpers.Config;
import com.app.mlounge.player.PlayerActivity;
import com.app.mlounge.rdebrid.RD_Refresh;
import com.app.mlounge.rdebrid.Rd_Login;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Real-Debrid sign-in, refresh and magnet links through its stand-in; self-update; push messages. */
@RunWith(RobolectricTestRunner.class)
public class RealDebridAndUpdateTest extends StandInRun {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same preferences file the app reads, so values written here are seen by the screens
     * under test.
     */
    private final SharedPreferences prefs = app.getSharedPreferences(Config.packagename, Context.MODE_PRIVATE);

    /** The sign-in screen's rows: 0 the code and where to enter it, 1 the status. */
    private static String text(Rd_Login login, int index) {
        // Reads the child at index of the first view in the content frame, so the login layout's
        // first children must be these TextViews in this order.
        ViewGroup content = login.findViewById(android.R.id.content);
        return ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(index)).getText().toString();
    }

    /** Starts the sign-in, waits for the code it shows, and lets the user approve or refuse it. */
    private Rd_Login signIn(boolean approve) {
        Rd_Login login = Robolectric.buildActivity(Rd_Login.class).setup().get();
        waitFor(() -> text(login, 0).startsWith("Go to"));
        // The code is the first run of non-space characters after "enter ", e.g. "Go to ... and
        // enter AB12CD" gives "AB12CD".
        Matcher code = Pattern.compile("enter (\\S+)").matcher(text(login, 0));
        assertTrue(code.find());
        // The decision is sent only once the status shows the screen is waiting, so the screen is
        // already polling when it is approved or refused.
        waitFor(() -> text(login, 1).startsWith("Waiting"));
        standIns.decide(code.group(1), approve);
        return login;
    }

    @Test
    public void signInRefreshAndMagnetLink() {
        Rd_Login login = signIn(true);
        // Stepping the clock by POLL lets the screen's timed polling run until it finishes.
        waitFor(login::isFinishing, POLL);
        assertEquals(ActivityMain.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(prefs.getBoolean("IS_RD_LOGGED_IN", false));
        assertTrue(Config.isRDLoggedin);

        // The old token is kept so the wait below passes only once the refresh has stored a
        // different one.
        String token = prefs.getString("RD_ACCESS_TOKEN", "");
        new RD_Refresh(app).Do_Async();
        waitFor(() -> !token.equals(prefs.getString("RD_ACCESS_TOKEN", "")));
        assertTrue(prefs.getBoolean("IS_RD_LOGGED_IN", false));

        // A torrent link plays once Real-Debrid has turned its magnet into a direct link.
        MovieLinksActivity links = Robolectric.buildActivity(MovieLinksActivity.class, new Intent()
                .putExtra("tmdbid", "104").putExtra("imdbid", "tt0000104").putExtra("title", "Laugh Track")).setup().get();
        RecyclerView list = links.findViewById(R.id.listview_links);
        waitFor(() -> links.findViewById(R.id.animation_view).getVisibility() == View.GONE, POLL);
        list.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1920, 20000);
        View torrent = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            // If several rows match, the last one is kept.
            if (((TextView) list.getChildAt(i).findViewById(R.id.link_main_label)).getText().toString().contains("Laugh Track 1080p WEB")) {
                torrent = list.getChildAt(i);
            }
        }
        torrent.performClick();
        // peek leaves the intent queued for getNextStartedActivity; the start comes only after the
        // magnet has been turned into a link, so it has to be waited for.
        waitFor(() -> shadowOf(links).peekNextStartedActivity() != null);
        Intent play = shadowOf(links).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        // The played URL must be on standIns.base under "/media/rd-", the direct link handed out
        // for the magnet.
        assertTrue(play.getStringExtra("MediaUrl"), play.getStringExtra("MediaUrl").startsWith(standIns.base + "/media/rd-"));

        // A refused refresh signs the user out.
        prefs.edit().putString("RD_REFRESH_TOKEN", "revoked").apply();
        new RD_Refresh(app).Do_Async();
        // The default is true, so the wait only passes once the key has been written as false, not
        // while it is absent.
        waitFor(() -> !prefs.getBoolean("IS_RD_LOGGED_IN", true));
        assertFalse(Config.isRDLoggedin);
    }

    @Test
    public void refusedCodeSaysSoAndStaysSignedOut() {
        Rd_Login login = signIn(false);
        waitFor(() -> text(login, 1).startsWith("Sign-in failed"), POLL);
        // Default true again, so an absent key also fails the check.
        assertFalse(prefs.getBoolean("IS_RD_LOGGED_IN", true));
        assertFalse(login.isFinishing());
    }

    @Test
    public void updateDownloadsThroughTheRedirectAndOffersTheInstall() {
        // Preset as after an earlier run where consent was given and first boot has passed.
        prefs.edit().putBoolean("ENABLED", true).putBoolean("FIRSTBOOT", false).apply();
        Config.FILENAME = "tvium_v2.apk";
        Config.UPDATE_URI = standIns.base + "/files/tvium_v2.apk";
        // Config fields are static and live across tests, so UPDATE is set back to false as soon
        // as the install prompt is seen.
        Config.UPDATE = true;
        ActivityMain home = Robolectric.buildActivity(ActivityMain.class).setup().get();
        // Waits for an ACTION_VIEW started through the application, the install prompt that
        // follows the download.
        waitFor(() -> {
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction());
        });
        Config.UPDATE = false;
        Intent install = shadowOf(app).getNextStartedActivity();
        // The package archive MIME type and a content scheme mean the APK is offered through a
        // content URI, not a file path.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
        File apk = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "tvium_v2.apk");
        // The saved APK must have the full length the test expects, 4096 bytes, after following
        // the redirect.
        assertEquals(4096, apk.length());
        // After the update the app is expected to have set FIRSTBOOT back to true.
        assertTrue(prefs.getBoolean("FIRSTBOOT", false));
        assertNotEquals(null, home);
    }

    @Test
    public void pushMessageWithNotificationIsShownAndOpensTheLauncher() {
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        // Checks that the manifest registers FCMService for the messaging event action, as the
        // first matching service.
        assertEquals(FCMService.class.getName(),
                app.getPackageManager().queryIntentServices(event, 0).get(0).serviceInfo.name);
        FCMService service = Robolectric.setupService(FCMService.class);
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

        Bundle dataOnly = new Bundle();
        dataOnly.putString("news", "3");
        // A message with data only and no notification keys must post nothing.
        service.onMessageReceived(new RemoteMessage(dataOnly));
        assertEquals(0, notifications.size());

        Bundle push = new Bundle();
        push.putString("gcm.n.e", "1"); // FCM's mark of a notification message
        push.putString("gcm.n.title", "New films");
        push.putString("gcm.n.body", "Three new films this week");
        service.onMessageReceived(new RemoteMessage(push));
        assertEquals(1, notifications.size());
        Notification shown = notifications.getAllNotifications().get(0);
        assertEquals("Three new films this week", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The notification's PendingIntent must be immutable and must open LoaderActivity.
        assertTrue(shown.contentIntent.isImmutable());
        assertEquals(LoaderActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
