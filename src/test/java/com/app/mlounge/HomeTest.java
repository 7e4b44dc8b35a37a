/*
 * Starts ActivityMain before each test with ENABLED set and FIRSTBOOT cleared, then swaps home
 * fragments into R.id.container with commitNow. Each test waits for grids to fill and clicks items
 * with performItemClick or views with performClick. It then reads the next started intent to learn
 * which screen opened with which postId. refusedKeyLeavesRowsEmpty changes the static
 * Config.TMDB_KEY and replays a screen so that error answers can be checked. The live search test
 * points Config.ACESEARCH_URL elsewhere and later calls standIns.pointConfig.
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
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.mlounge.Activities.ActivityMain;
import com.app.mlounge.Activities.MoviesDetailsActivity;
import com.app.mlounge.Activities.ShowsDetailsActivity;
import com.app.mlounge.fragments.FragmentAce;
import com.app.mlounge.fragments.FragmentCollections;
import com.app.mlounge.fragments.FragmentMovies;
import com.app.mlounge.fragments.FragmentShows;
import com.app.mlounge.helpers.Config;
import com.app.mlounge.player.PlayerActivity;
import com.app.mlounge.twowaygview.TwoWayGridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.Supplier;

/** The four home screens of ActivityMain, filled from the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends StandInRun {

    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences(Config.packagename, Context.MODE_PRIVATE);
    private ActivityMain home;

    @Before
    public void startHome() {
        // Written before buildActivity, so the activity's first reads already see these values.
        prefs.edit().putBoolean("ENABLED", true).putBoolean("FIRSTBOOT", false).apply();
        home = Robolectric.buildActivity(ActivityMain.class).setup().get();
    }

    private void show(Fragment fragment) {
        // commitNow runs the transaction at once, so the fragment's views can be looked up right
        // after.
        home.getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }

    private TwoWayGridView grid(int id) {
        return home.findViewById(id);
    }

    private static int count(TwoWayGridView grid) {
        // A grid without an adapter counts as 0, so polling can start before one is set.
        return grid.getAdapter() == null ? 0 : grid.getAdapter().getCount();
    }

    /**
     * With a refused key every answer is an error status: once all have arrived the rows are
     * empty, and the slider opens nothing.
     */
    private void refusedKeyLeavesRowsEmpty(Fragment screen, Supplier<View> slider) {
        // The field is static, so every later request in the test uses the refused key.
        Config.TMDB_KEY = "refused";
        show(screen);
        // No condition marks the arrival of every error answer, so the helper waits a fixed 2000
        // ms by letting waitFor hold until the clock passes end.
        long end = System.currentTimeMillis() + 2000;
        waitFor(() -> System.currentTimeMillis() > end);
        // The movies and shows screens share the drama row id, so this one check serves both.
        assertEquals(0, count(grid(R.id.grid_view_movies_drama)));
        slider.get().performClick();
        // null means the slider click started no activity.
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    private String openedId(Class<?> screen) {
        // Each call takes one intent from the queue, so consecutive calls see activities in the
        // order they were started.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("postId");
    }

    @Test
    public void moviesHomeFillsRowsAndOpensDetails() {
        // Also waits for the slider to sit at position 0, so the later D-pad press starts from a
        // known place.
        waitFor(() -> count(grid(R.id.grid_view_movies_drama)) == 3 && count(grid(R.id.grid_view_movies_latest)) == 5
                && FragmentMovies.sliderHome.getCurrentPosition() == 0 && count(grid(R.id.grid_view_movies_comedy)) == 2);
        // The western row stays empty while the other rows fill.
        assertEquals(0, count(grid(R.id.grid_view_movies_western)));
        // "Latest" is the newest first.
        grid(R.id.grid_view_movies_latest).performItemClick(null, 0, 0);
        assertEquals("102", openedId(MoviesDetailsActivity.class));

        // The D-pad moves the focused slider; a click opens the movie shown.
        FragmentMovies.sliderFocused = true;
        // One right press moves the slider from position 0 to position 1.
        home.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals(1, FragmentMovies.sliderHome.getCurrentPosition());
        FragmentMovies.sliderHome.performClick();
        // Slider position 1 is post 101.
        assertEquals("101", openedId(MoviesDetailsActivity.class));
        // Runs last, because it replaces the key for the rest of the test.
        refusedKeyLeavesRowsEmpty(new FragmentMovies(), () -> FragmentMovies.sliderHome);
    }

    @Test
    public void tvHomeFillsRowsAndOpensDetails() {
        show(new FragmentShows());
        waitFor(() -> count(grid(R.id.grid_view_movies_drama)) == 2 && count(grid(R.id.grid_view_movies_comedy)) == 1);
        grid(R.id.grid_view_movies_comedy).performItemClick(null, 0, 0);
        assertEquals("202", openedId(ShowsDetailsActivity.class));
        // The TV slider's current item, never moved, is post 201.
        FragmentShows.tvsliderHome.performClick();
        assertEquals("201", openedId(ShowsDetailsActivity.class));
        refusedKeyLeavesRowsEmpty(new FragmentShows(), () -> FragmentShows.tvsliderHome);
    }

    @Test
    public void liveSearchListsStreamsAndAddsToWatchlist() {
        FragmentAce ace = new FragmentAce();
        show(ace);
        ((EditText) home.findViewById(R.id.editTextSearch)).setText("sports");
        TwoWayGridView results = grid(R.id.grid_view_ace);
        // The sports query yields two live results.
        waitFor(() -> count(results) == 2);
        results.performItemClick(null, 0, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ln_watchlist).performClick();
        // The clicked stream's id is stored in the watchlist as tmdbid.
        assertTrue(prefs.getString("FAVES", "").contains("\"tmdbid\":\"a1b2c3d4e5\""));
        assertEquals("Remove From Watchlist", ((TextView) dialog.findViewById(R.id.watch_text)).getText().toString());

        dialog.findViewById(R.id.ln_info).performClick();
        Intent play = shadowOf(home).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        // MediaUrl is Config.ACELINK followed by the stream id, and SubsUrl is LIVE for a live
        // stream.
        assertEquals(Config.ACELINK + "a1b2c3d4e5", play.getStringExtra("MediaUrl"));
        assertEquals("LIVE", play.getStringExtra("SubsUrl"));

        // An answer without the list leaves the rows shown, and a click opens the row clicked.
        Config.ACESEARCH_URL = standIns.base + "/seapi?q=";
        ((EditText) home.findViewById(R.id.editTextSearch)).append(" hd");
        // arrayListSearch is private and read by reflection. Appending " hd" triggers a new
        // search, and the list emptying shows that the answer without a list was handled.
        waitFor(() -> ((java.util.List<?>) ReflectionHelpers.getField(ace, "arrayListSearch")).isEmpty());
        results.performItemClick(null, 1, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.ln_info).performClick();
        // The id f6e5d4c3b2 is the second of the results shown earlier.
        assertEquals(Config.ACELINK + "f6e5d4c3b2", shadowOf(home).getNextStartedActivity().getStringExtra("MediaUrl"));
        standIns.pointConfig();

        ((EditText) home.findViewById(R.id.editTextSearch)).setText("weather");
        // The weather query finds nothing, so the no-data panel shows. isShown also requires every
        // parent to be visible.
        waitFor(() -> home.findViewById(R.id.ln_no_data).isShown());
    }

    @Test
    public void watchlistsShowEachKindAndRemoveOne() {
        // Three entries, one of each type: movie, show and live. The live entry holds livetv in
        // its poster, rating and date fields.
        prefs.edit().putString("FAVES", "[{\"title\":\"Harbor Lights\",\"Poster\":\"/p101.jpg\",\"rating\":\"7.4\",\"Date\":\"2021-04-02\",\"tmdbid\":\"101\",\"type\":\"movie\"},"
                + "{\"title\":\"Night Shift\",\"Poster\":\"/p201.jpg\",\"rating\":\"8.1\",\"Date\":\"2018-03-01\",\"tmdbid\":\"201\",\"type\":\"show\"},"
                + "{\"title\":\"News 24\",\"Poster\":\"livetv\",\"rating\":\"livetv\",\"Date\":\"livetv\",\"tmdbid\":\"0a9b8c7d6e\",\"type\":\"live\"}]").apply();
        show(new FragmentCollections());
        // Each type lands in its own grid: movies in latest, shows in recommended, live in
        // western.
        waitFor(() -> count(grid(R.id.grid_view_movies_latest)) == 1 && count(grid(R.id.grid_view_movies_recomended)) == 1
                && count(grid(R.id.grid_view_movies_western)) == 1);
        grid(R.id.grid_view_movies_latest).performItemClick(null, 0, 0);
        assertEquals("101", openedId(MoviesDetailsActivity.class));
        grid(R.id.grid_view_movies_recomended).performItemClick(null, 0, 0);
        assertEquals("201", openedId(ShowsDetailsActivity.class));

        // A live entry opens a dialog rather than an activity, and the dialog's watchlist button
        // removes that entry.
        grid(R.id.grid_view_movies_western).performItemClick(null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.ln_watchlist).performClick();
        assertFalse(prefs.getString("FAVES", "").contains("0a9b8c7d6e"));
        // Only the live entry is removed, and the show entry stays.
        assertTrue(prefs.getString("FAVES", "").contains("Night Shift"));
    }
}
