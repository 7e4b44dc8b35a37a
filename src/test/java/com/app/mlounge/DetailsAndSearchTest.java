/*
 * Drives the movie and show details screens and the two search screens under Robolectric. Each
 * details activity starts with a postId extra, and the tests poll with waitFor from StandInRun
 * until loaded data fills the grids. Assertions read grid adapter counts, TextViews, and the
 * intents each activity starts, found through shadowOf. Item clicks call performItemClick on the
 * grid directly, so they reach the screen's OnItemClickListener without a laid-out cell. The
 * watchlist test seeds SharedPreferences, toggles the watchlist, and then checks the collections
 * page of the home screen.
 */
package com.app.mlounge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.mlounge.Activities.ActivityMain;
import com.app.mlounge.Activities.MovieLinksActivity;
import com.app.mlounge.Activities.MoviesDetailsActivity;
import com.app.mlounge.Activities.SearchActivity;
import com.app.mlounge.Activities.SearchActivityTV;
import com.app.mlounge.Activities.ShowsDetailsActivity;
import com.app.mlounge.fragments.FragmentCollections;
import com.app.mlounge.helpers.Config;
import com.app.mlounge.twowaygview.TwoWayGridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The details screens and the two search screens, against the TMDB stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DetailsAndSearchTest extends StandInRun {

    /**
     * The same preferences file the app uses, named by Config.packagename. The watchlist test
     * seeds it and reads it back.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences(Config.packagename, Context.MODE_PRIVATE);

    /**
     * setup takes the activity through create, start and resume, so the screen has begun loading
     * before the test starts waiting.
     */
    private static <T extends Activity> T open(Class<T> screen, String postId) {
        return Robolectric.buildActivity(screen, new Intent().putExtra("postId", postId)).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * A grid without an adapter counts as 0, so waitFor can poll before the screen has set one.
     */
    private static int count(Activity activity, int id) {
        TwoWayGridView grid = activity.findViewById(id);
        return grid.getAdapter() == null ? 0 : grid.getAdapter().getCount();
    }

    @Test
    public void movieDetailsFillHeaderCastAndRelated() {
        MoviesDetailsActivity details = open(MoviesDetailsActivity.class, "101");
        // Both rows must be filled before the header text is read.
        waitFor(() -> count(details, R.id.grid_view_movies_related) == 2 && count(details, R.id.grid_view_movie_cast) == 2);
        assertEquals("Harbor Lights", text(details, R.id.txt_title));
        assertEquals("2021", text(details, R.id.txt_year));
        assertEquals("Drama", text(details, R.id.txt_genres));

        details.findViewById(R.id.ln_info).performClick();
        Intent links = shadowOf(details).getNextStartedActivity();
        assertEquals(MovieLinksActivity.class.getName(), links.getComponent().getClassName());
        // The links screen receives the movie's imdb id rather than its postId.
        assertEquals("tt0000101", links.getStringExtra("imdbid"));

        ((TwoWayGridView) details.findViewById(R.id.grid_view_movies_related)).performItemClick(null, 1, 1);
        // Position 1 of the related row, clicked just above, maps to post 105.
        assertEquals("105", shadowOf(details).getNextStartedActivity().getStringExtra("postId"));

        // A later details screen leaves this one's cast and related rows as they were.
        ShowsDetailsActivity show = open(ShowsDetailsActivity.class, "201");
        waitFor(() -> count(show, R.id.grid_view_shows_related) == 1 && count(show, R.id.grid_view_show_cast) == 2);
        assertEquals(2, count(details, R.id.grid_view_movies_related));
        TwoWayGridView cast = details.findViewById(R.id.grid_view_movie_cast);
        // getView with a null convertView builds a fresh row, so the check reads the cast
        // adapter's data rather than a view already on screen.
        View row = cast.getAdapter().getView(0, null, cast);
        assertEquals("Ada in Harbor Lights", ((TextView) row.findViewById(R.id.txt_character)).getText().toString());
    }

    @Test
    public void unknownMovieOffersRetry() {
        MoviesDetailsActivity details = open(MoviesDetailsActivity.class, "999");
        // No assertion follows: for the unknown id 999 the test passes once the retry panel is
        // visible.
        waitFor(() -> details.findViewById(R.id.ln_retry).getVisibility() == View.VISIBLE);
    }

    @Test
    public void showDetailsListSeasonsAndEpisodesAndOpenLinks() {
        ShowsDetailsActivity details = open(ShowsDetailsActivity.class, "201");
        // All four grids are filled before the season click, so any later change in the episode
        // grid can only come from that click.
        waitFor(() -> count(details, R.id.seasonsgrid) == 2 && count(details, R.id.grid_view_episodes) == 3
                && count(details, R.id.grid_view_show_cast) == 2 && count(details, R.id.grid_view_shows_related) == 1);
        ((TwoWayGridView) details.findViewById(R.id.seasonsgrid)).performItemClick(null, 1, 1);
        TwoWayGridView episodes = details.findViewById(R.id.grid_view_episodes);
        // Clicking season position 1 reloads the episodes. The first episode's name then shows
        // season 2, which marks the reload as done.
        waitFor(() -> ((com.app.mlounge.Models.EpisodeModel) episodes.getAdapter().getItem(0)).getName().equals("Night Shift 2x1"));
        // Position 2 in season 2 is sent below as season "2" and episode "3", so the episode
        // number is one more than the grid position.
        episodes.performItemClick(null, 2, 2);
        Intent links = shadowOf(details).getNextStartedActivity();
        assertEquals(MovieLinksActivity.class.getName(), links.getComponent().getClassName());
        assertEquals("2", links.getStringExtra("season"));
        assertEquals("3", links.getStringExtra("episode"));
        assertEquals("201", links.getStringExtra("tmdbid"));
    }

    @Test
    public void watchlistToggleWritesWhatWatchlistsShow() {
        // FAVES starts as an empty JSON array, so the show begins outside the watchlist. ENABLED
        // and FIRSTBOOT are written so that ActivityMain later opens its home screen.
        prefs.edit().putBoolean("ENABLED", true).putBoolean("FIRSTBOOT", false).putString("FAVES", "[]").apply();
        ShowsDetailsActivity details = open(ShowsDetailsActivity.class, "202");
        waitFor(() -> "Add To Watchlist".equals(text(details, R.id.watch_text)));
        details.findViewById(R.id.ln_watchlist).performClick();
        assertEquals("Remove From Watchlist", text(details, R.id.watch_text));

        ActivityMain home = Robolectric.buildActivity(ActivityMain.class).setup().get();
        // commitNow creates the collections fragment's views at once, so its grid can be found
        // while waiting.
        home.getSupportFragmentManager().beginTransaction().replace(R.id.container, new FragmentCollections()).commitNow();
        waitFor(() -> ((TwoWayGridView) home.findViewById(R.id.grid_view_movies_recomended)).getAdapter() != null);
        // The only entry is the show just added, listed in the recommended grid.
        assertEquals(1, ((TwoWayGridView) home.findViewById(R.id.grid_view_movies_recomended)).getAdapter().getCount());

        details.findViewById(R.id.ln_watchlist).performClick();
        // A second toggle removes the show, leaving FAVES as the empty array again.
        assertEquals("[]", prefs.getString("FAVES", ""));
    }

    @Test
    public void movieSearchLoadsTheNextPageOnScroll() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((TextView) search.findViewById(R.id.editTextSearch)).setText("harbor");
        RecyclerView results = search.findViewById(R.id.recycler_view_search);
        // The screen holds the first page whole, so the listener asks for the next one at once.
        waitFor(() -> results.getAdapter().getItemCount() >= 3);
        // Exactly 3 matches the total number of results for harbor, so no page was added twice.
        assertEquals(3, results.getAdapter().getItemCount());
        assertTrue(search.findViewById(R.id.ln_search).getVisibility() == View.VISIBLE);

        ((TextView) search.findViewById(R.id.editTextSearch)).setText("zzz");
        // A query with no matches shows the no-data panel and clears the earlier results.
        waitFor(() -> search.findViewById(R.id.ln_no_data).getVisibility() == View.VISIBLE);
        assertEquals(0, results.getAdapter().getItemCount());
    }

    @Test
    public void showSearchOpensTheShow() {
        SearchActivityTV search = Robolectric.buildActivity(SearchActivityTV.class).setup().get();
        ((TextView) search.findViewById(R.id.editTextSearch)).setText("night");
        RecyclerView results = search.findViewById(R.id.recycler_view_search);
        // Also waits for the holder at position 1 to exist, since its itemView is clicked
        // directly.
        waitFor(() -> results.getAdapter().getItemCount() == 2 && results.findViewHolderForAdapterPosition(1) != null);
        results.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_post).performClick();
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals(ShowsDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("203", opened.getStringExtra("postId"));
        // A search that finds results leaves the no-data panel hidden.
        assertFalse(search.findViewById(R.id.ln_no_data).getVisibility() == View.VISIBLE);
    }
}
