/*
 * Robolectric tests that open MovieLinksActivity against the servers behind standIns, wait until
 * its loading animation is GONE, read the bound list rows as "main | detail" labels and check
 * which links appear. They also check that tapping a row starts PlayerActivity with that row's
 * media URL and the title. The last test starts PlayerActivity directly and checks the headers
 * standIns recorded for the media request, and which controls are shown for on-demand and live
 * playback. Config.isRDLoggedin is static and standIns is shared by the whole class, so each test
 * sets what it needs before building a screen.
 */
package com.app.mlounge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.mlounge.Activities.MovieLinksActivity;
import com.app.mlounge.helpers.Config;
import com.app.mlounge.player.IntentUtil;
import com.app.mlounge.player.PlayerActivity;
import com.google.android.exoplayer2.MediaItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The links screen over the provider and torrent stand-ins, and the player. */
@RunWith(RobolectricTestRunner.class)
public class LinksAndPlayerTest extends StandInRun {

    /**
     * The RecyclerView has no window under Robolectric, so it is measured and laid out by hand in
     * a 1920 by 20000 pixel area to get its rows bound as child views; only bound children are
     * read, so rows below 20000 pixels would not be counted.
     */
    private static List<String> labels(MovieLinksActivity links) {
        RecyclerView list = links.findViewById(R.id.listview_links);
        list.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1920, 20000);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each label joins the main text and the detail text with " | ", e.g. "Doodstream | ?"
            // when the detail is "?".
            labels.add(((TextView) list.getChildAt(i).findViewById(R.id.link_main_label)).getText() + " | "
                    + ((TextView) list.getChildAt(i).findViewById(R.id.link_detail_view)).getText());
        }
        return labels;
    }

    /**
     * The tests treat the list as complete once the loading animation view is GONE.
     */
    private static boolean done(MovieLinksActivity links) {
        return links.findViewById(R.id.animation_view).getVisibility() == View.GONE;
    }

    @Test
    public void movieLinksFromTheProvidersPlayAPick() {
        // Config.isRDLoggedin is static and outlives earlier tests, so it is set before the screen
        // is built; signed out, the list is expected to hold only the two provider rows.
        Config.isRDLoggedin = false;
        MovieLinksActivity links = Robolectric.buildActivity(MovieLinksActivity.class, new Intent()
                .putExtra("tmdbid", "101").putExtra("title", "Harbor Lights")).setup().get();
        // POLL moves the main looper's clock on 250 ms each round, so the screen's timed re-checks
        // run without real waiting.
        waitFor(() -> done(links), POLL);
        // superembed keeps its exact, unblocked server; openvids its known host.
        List<String> labels = labels(links);
        assertEquals(2, labels.size());
        assertTrue(labels.containsAll(List.of("Vidplay - Stream 101 | 1080p", "Doodstream | ?")));

        ((RecyclerView) links.findViewById(R.id.listview_links)).getChildAt(labels.indexOf("Vidplay - Stream 101 | 1080p")).performClick();
        Intent play = shadowOf(links).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        // The expected URL is built from standIns.base, the server name and the tmdb id, e.g. base
        // + "/media/Vidplay-101.m3u8" for id 101.
        assertEquals(standIns.base + "/media/Vidplay-101.m3u8", play.getStringExtra("MediaUrl"));
        assertEquals("Harbor Lights", play.getStringExtra("Title"));
    }

    @Test
    public void episodeLinksAddTheTorrentIndexWhenSignedIn() {
        // Signed in, the torrent index rows are added to the two provider rows; 10 rows in all
        // means eight torrent rows.
        Config.isRDLoggedin = true;
        MovieLinksActivity links = Robolectric.buildActivity(MovieLinksActivity.class, new Intent()
                .putExtra("tmdbid", "201").putExtra("title", "Night Shift").putExtra("season", "2").putExtra("episode", "3")).setup().get();
        waitFor(() -> done(links), POLL);
        List<String> labels = labels(links);
        assertTrue(labels.toString(), labels.contains("Vidplay - Stream 201-2-3 | 1080p"));
        assertTrue(labels.contains("Doodstream | ?"));
        // One kept release per index: the 3-seeder one is dropped.
        assertEquals(labels.toString(), 10, labels.size());
        // A torrent row's detail joins quality, size, seeders and leechers, with seeders written
        // with a thousands separator as "1,204".
        assertTrue(labels.contains("1080p - Night Shift S02E03 1080p WEB | 1080p | 2.1 GB | Seeders 1,204 | Leechers 37"));

        // Two searches started before either index answers keep their own rows.
        MovieLinksActivity first, second;
        // Both screens are built while holding the standIns monitor, so any standIns code that
        // takes the same lock is held off until both searches have started.
        synchronized (standIns) {
            first = movieLinks("104", "Laugh Track");
            second = movieLinks("103", "Fast Lane");
        }
        waitFor(() -> rows(first, "Laugh Track") == 8 && rows(second, "Fast Lane") == 8, POLL);
        assertEquals(0, rows(first, "Fast Lane") + rows(second, "Laugh Track"));
    }

    /**
     * The imdb id is "tt0000" plus the tmdb id, e.g. "104" gives "tt0000104".
     */
    private static MovieLinksActivity movieLinks(String id, String title) {
        return Robolectric.buildActivity(MovieLinksActivity.class, new Intent().putExtra("tmdbid", id)
                .putExtra("imdbid", "tt0000" + id).putExtra("title", title)).setup().get();
    }

    private static long rows(MovieLinksActivity links, String title) {
        return labels(links).stream().filter(label -> label.contains(title + " 1080p WEB")).count();
    }

    @Test
    public void playerSendsHeadersAndPicksControls() {
        String url = standIns.base + "/media/movie.mp4";
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PlayerActivity.class);
        intent.putExtra("prefer_extension_decoders", IntentUtil.addToIntent(
                Collections.singletonList(new MediaItem.Builder().setUri(url).build()), intent));
        intent.putExtra("Title", "Harbor Lights").putExtra("SubsUrl", "").putExtra("MediaUrl", url)
                .putExtra("referer", "https://ref.example/");
        // lastMediaHeaders is cleared first so the wait below only passes on a request made by
        // this player.
        standIns.lastMediaHeaders = null;
        ActivityController<PlayerActivity> vod = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        assertEquals("Harbor Lights", ((TextView) vod.get().findViewById(R.id.exo_title)).getText().toString());
        // With SubsUrl empty the progress placeholder is visible; the live case below hides it by
        // setting SubsUrl to "LIVE".
        assertEquals(View.VISIBLE, vod.get().findViewById(R.id.exo_progress_placeholder).getVisibility());
        waitFor(() -> standIns.lastMediaHeaders != null);
        assertEquals("https://ref.example/", standIns.lastMediaHeaders.get("Referer").get(0));
        assertEquals(Config.APP_USER_AGENT, standIns.lastMediaHeaders.get("User-agent").get(0));
        // The on-demand player is destroyed before the live one is built from the same intent, so
        // only one player is alive in the second half.
        vod.destroy();

        PlayerActivity live = Robolectric.buildActivity(PlayerActivity.class, intent.putExtra("SubsUrl", "LIVE")).setup().get();
        assertEquals(View.GONE, live.findViewById(R.id.exo_progress_placeholder).getVisibility());
        // The test only checks that the tracks button shows some dialog, not what the dialog
        // holds.
        live.findViewById(R.id.select_tracks_button).performClick();
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog() == null);
    }
}
