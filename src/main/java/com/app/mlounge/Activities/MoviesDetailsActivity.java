/*
 * onCreate injects the TMDB client, wires the buttons and calls getMovieDetails. Its success
 * handler fills the header and only then fetches the cast and similar titles, so both rows depend
 * on the details call succeeding. Each request runs on the io scheduler and delivers on the main
 * thread, and the retry button reruns getMovieDetails after a failure. Watchlist state is a JSON
 * array string in prefs under FAVES, mirrored in Config.CjsonArray by toggleWatchlist.
 */
package com.app.mlounge.Activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.mlounge.AdaptersShows.TVCastAdapter;
import com.app.mlounge.AdaptersShows.TVSimilarAdapter;
import com.app.mlounge.App;
import com.app.mlounge.Models.CastModel;
import com.app.mlounge.Models.PostModelMovie;
import com.app.mlounge.Models.TMDBDataModel;
import com.app.mlounge.RestApiService.MovieServiceClient;
import com.app.mlounge.databinding.ActivityMoviesDetailsBinding;
import com.app.mlounge.helpers.Config;
import com.bumptech.glide.Glide;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * A movie's details: header, cast row and related row from TMDB, the watchlist toggle, and the
 * links screen. Started with the TMDB id as the "postId" extra.
 */
public class MoviesDetailsActivity extends AppCompatActivity {

    @Inject
    MovieServiceClient movieServiceClient;

    private ActivityMoviesDetailsBinding binding;
    private SharedPreferences prefs;
    private String postId, imdbId, title, poster, date;
    private float rating;
    private final ArrayList<String> similarIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before getMovieDetails runs, because that method uses
        // movieServiceClient.
        App.getInstance().getRetrofitComponent().injectRetrofit(this);
        binding = ActivityMoviesDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        prefs = getSharedPreferences(Config.packagename, Context.MODE_PRIVATE);
        postId = getIntent().getStringExtra("postId");

        binding.lnRetry.setOnClickListener(v -> getMovieDetails());
        // The fields are read when the button is pressed, not when the listener is set, so they
        // hold whatever the last details response stored.
        binding.lnWatchlist.setOnClickListener(v ->
                toggleWatchlist(prefs, binding.watchText, "movie", postId, title, poster, rating, date));
        // Passing imdbid lets MovieLinksActivity skip its own lookup. If details have not loaded
        // yet, imdbid is null and that screen asks TMDB itself.
        binding.lnInfo.setOnClickListener(v -> {
            Intent intent = new Intent(this, MovieLinksActivity.class);
            intent.putExtra("tmdbid", postId);
            intent.putExtra("imdbid", imdbId);
            intent.putExtra("title", title);
            startActivity(intent);
        });
        binding.imgShare.setOnClickListener(v -> shareTitle(this, title));
        // The grid position indexes similarIds, which getMovieSimilar fills in the same order as
        // the adapter's list.
        binding.gridViewMoviesRelated.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, MoviesDetailsActivity.class);
            intent.putExtra("postId", similarIds.get(position));
            startActivity(intent);
        });
        getMovieDetails();
    }

    private void getMovieDetails() {
        // Shows the spinner and hides retry, so a retry tap starts again from the loading state.
        binding.rlLoading.setVisibility(View.VISIBLE);
        binding.lnRetry.setVisibility(View.GONE);
        movieServiceClient.getMovieDetails(postId, Config.TMDB_KEY)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(movie -> {
                    binding.rlLoading.setVisibility(View.GONE);
                    title = movie.getPostTitle();
                    imdbId = movie.getImdbId();
                    poster = movie.getPosterPath();
                    date = movie.getReleaseDate();
                    rating = movie.getVoteAverage();
                    binding.txtTitle.setText(title);
                    // Year is the first four characters of the release date: "2019-05-31" gives
                    // "2019". A null or shorter date shows an empty year.
                    binding.txtYear.setText(date != null && date.length() >= 4 ? date.substring(0, 4) : "");
                    binding.txtRating.setText(String.valueOf(rating));
                    binding.txtRuntime.setText(movie.getRuntime() + " min");
                    StringBuilder genres = new StringBuilder();
                    if (movie.getGenres() != null) {
                        for (PostModelMovie.Genre genre : movie.getGenres()) {
                            // Genre names are joined with commas, e.g. "Action, Drama". A null
                            // genre list leaves the text empty.
                            genres.append(genres.length() > 0 ? ", " : "").append(genre.getName());
                        }
                    }
                    binding.txtGenres.setText(genres);
                    binding.txtOverview.setText(movie.getPostOverview());
                    // TMDB image paths are appended to size-specific base URLs: w342 for the
                    // poster and w780 for the backdrop.
                    Glide.with(this).load("https://image.tmdb.org/t/p/w342" + poster).into(binding.imgPoster);
                    Glide.with(this).load("https://image.tmdb.org/t/p/w780" + movie.getBackdropPath()).into(binding.imgBack);
                    // The label comes from the saved FAVES, so it shows whether this title is
                    // already on the watchlist.
                    binding.watchText.setText(watchLabel(prefs, postId));
                    binding.lnInfo.requestFocus();
                    // Cast and similar titles are fetched only after details succeed. A failed
                    // details call leaves both rows as the layout has them.
                    getMovieCast();
                    getMovieSimilar();
                }, error -> {
                    binding.rlLoading.setVisibility(View.GONE);
                    binding.lnRetry.setVisibility(View.VISIBLE);
                });
    }

    private void getMovieCast() {
        movieServiceClient.getMovieCast(postId, Config.TMDB_KEY)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cast -> {
                    ArrayList<HashMap<String, String>> list = new ArrayList<>();
                    List<CastModel> results = cast.getCastResult();
                    // A null cast list yields an empty list, which hides the cast row.
                    for (int i = 0; results != null && i < results.size(); i++) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put(ShowsDetailsActivity.CASTNAME, results.get(i).getName());
                        map.put(ShowsDetailsActivity.CASTCHARACTER, results.get(i).getCharacter());
                        map.put(ShowsDetailsActivity.CASTIMAGE, results.get(i).getProfilePath());
                        list.add(map);
                    }
                    binding.lnCast.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                    binding.gridViewMovieCast.setAdapter(new TVCastAdapter(this, list));
                }, Throwable::printStackTrace);
    }

    private void getMovieSimilar() {
        movieServiceClient.getMovieSimilar(postId, Config.TMDB_KEY)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((TMDBDataModel similar) -> {
                    ArrayList<HashMap<String, String>> list = new ArrayList<>();
                    // Cleared before refilling, so the ids stay aligned with the new adapter if
                    // the request runs again.
                    similarIds.clear();
                    List<PostModelMovie> results = similar.getResults();
                    for (int i = 0; results != null && i < results.size(); i++) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put(ShowsDetailsActivity.SHOW_SIMILAR_TITLE, results.get(i).getPostTitle());
                        map.put(ShowsDetailsActivity.SHOW_SIMILAR_POSTER, results.get(i).getPosterPath());
                        similarIds.add(results.get(i).getPostId());
                        list.add(map);
                    }
                    binding.lnRelated.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                    binding.gridViewMoviesRelated.setAdapter(new TVSimilarAdapter(this, list));
                }, Throwable::printStackTrace);
    }

    /** Offers the title to the apps that take shared text. ShowsDetailsActivity uses it too. */
    static void shareTitle(Activity activity, String title) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, title);
        // The chooser also shows the title as its heading.
        activity.startActivity(Intent.createChooser(share, title));
    }

    /**
     * The watchlist button's label for a title, saved when an entry's tmdbid is its id; the details
     * screens, the live search and the watchlists read it back to add or remove.
     */
    public static String watchLabel(SharedPreferences prefs, String postId) {
        // A substring test on the raw JSON text. It matches only entries whose tmdbid was stored
        // as a string equal to postId, in the compact "key":"value" form that JSONArray.toString
        // writes.
        return prefs.getString("FAVES", "[]").contains("\"tmdbid\":\"" + postId + "\"") ? "Remove From Watchlist" : "Add To Watchlist";
    }

    /**
     * Adds or removes a title in prefs FAVES, in the entry shape FragmentCollections reads, as the
     * button's label says, and relabels the button. ShowsDetailsActivity uses it too.
     */
    static void toggleWatchlist(SharedPreferences prefs, TextView watchText, String type, String postId,
                                String title, String poster, float rating, String date) {
        // Reloads from prefs before editing, so the shared Config copy and the stored list start
        // from the same value.
        Config.CjsonArray = prefs.getString("FAVES", "[]");
        try {
            JSONArray jsonArray = new JSONArray(Config.CjsonArray);
            // The button's current text decides between add and remove. The label must match
            // FAVES, as watchLabel sets it, for the action to match the stored state.
            if (watchText.getText().toString().contains("Add")) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("title", title);
                jsonObject.put("Poster", poster);
                jsonObject.put("rating", String.valueOf(rating));
                jsonObject.put("Date", date);
                jsonObject.put("tmdbid", postId);
                jsonObject.put("type", type);
                jsonArray.put(jsonObject);
                watchText.setText("Remove From Watchlist");
            } else {
                // Walks backward so each removal does not shift the indices still to be visited.
                // Every entry with this id is removed, including duplicates.
                for (int i = jsonArray.length() - 1; i >= 0; i--) {
                    if (postId.equals(jsonArray.getJSONObject(i).optString("tmdbid"))) {
                        jsonArray.remove(i);
                    }
                }
                watchText.setText("Add To Watchlist");
            }
            // Both Config.CjsonArray and prefs get the new text, so screens that read either one
            // see the change.
            Config.CjsonArray = jsonArray.toString();
            prefs.edit().putString("FAVES", Config.CjsonArray).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
