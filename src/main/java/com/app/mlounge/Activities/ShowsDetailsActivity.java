/*
 * Shows one TV show's details from TMDB. onCreate wires the clicks and calls getShowDetails; only
 * when that succeeds does it fill the header, store title, poster, date and rating, list the
 * seasons, load the first season's episodes and start the cast and related requests. The season,
 * episode and related grids map a clicked position back into the seasons, episodes and similarIds
 * lists, so each list is replaced together with its grid's adapter. The watchlist label and toggle
 * go through MoviesDetailsActivity helpers over the prefs file named by Config.packagename.
 */
package com.app.mlounge.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.app.mlounge.AdaptersShows.TVCastAdapter;
import com.app.mlounge.AdaptersShows.TVEpisodesAdapter;
import com.app.mlounge.AdaptersShows.TVSeasonsAdapter;
import com.app.mlounge.AdaptersShows.TVSimilarAdapter;
import com.app.mlounge.App;
import com.app.mlounge.Models.EpisodeModel;
import com.app.mlounge.Models.PostModelTV;
import com.app.mlounge.Models.SeasonModel;
import com.app.mlounge.Models.TMDBDataModelTV;
import com.app.mlounge.Models.TVCastModel;
import com.app.mlounge.RestApiService.MovieServiceClient;
import com.app.mlounge.databinding.ActivityShowsDetailsBinding;
import com.app.mlounge.helpers.Config;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * A show's details: header, seasons and their episodes, cast row and related row from TMDB, the
 * watchlist toggle, and the links screen for a picked episode. Started with the TMDB id as the
 * "postId" extra.
 */
public class ShowsDetailsActivity extends AppCompatActivity {

    /** Map keys of the cast and related rows, read by TVCastAdapter and TVSimilarAdapter. */
    public static String CASTNAME = "castname", CASTCHARACTER = "castcharacter", CASTIMAGE = "castimage";
    /**
     * Keys of each related-row map, one map per similar show.
     */
    public static String SHOW_SIMILAR_TITLE = "similartitle", SHOW_SIMILAR_POSTER = "similarposter";

    /**
     * Set by injectRetrofit in onCreate; every request in this screen goes through it.
     */
    @Inject
    MovieServiceClient showServiceClient;

    private ActivityShowsDetailsBinding binding;
    private SharedPreferences prefs;
    /**
     * title, poster, date and rating are filled by a successful getShowDetails; season is the
     * season whose episodes the episode grid shows.
     */
    private String postId, title, poster, date, season;
    /**
     * Position in seasonsgrid indexes this list; replaced with the adapter on each details load.
     */
    private List<SeasonModel> seasons = new ArrayList<>();
    /**
     * Position in gridViewEpisodes indexes this list; replaced with the adapter when a season
     * loads.
     */
    private List<EpisodeModel> episodes = new ArrayList<>();
    private float rating;
    /**
     * Holds the id of each related show at the same index as its map in the related row.
     */
    private final ArrayList<String> similarIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before getShowDetails, which uses showServiceClient.
        App.getInstance().getRetrofitComponent().injectRetrofit(this);
        binding = ActivityShowsDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        prefs = getSharedPreferences(Config.packagename, Context.MODE_PRIVATE);
        postId = getIntent().getStringExtra("postId");

        // Retry reruns the whole details load, which in turn reloads episodes, cast and related.
        binding.lnRetry.setOnClickListener(v -> getShowDetails());
        // Passes "show" as the kind and the fields stored by the last details load.
        binding.lnWatchlist.setOnClickListener(v -> MoviesDetailsActivity.toggleWatchlist(
                prefs, binding.watchText, "show", postId, title, poster, rating, date));
        binding.lnInfo.setOnClickListener(v -> binding.seasonsgrid.requestFocus());
        binding.seasonsgrid.setOnItemClickListener((parent, view, position, id) ->
                getEpisodes(seasons.get(position).getSeasonNumber()));
        // season and episodes are set together in getEpisodes, so the extras name an episode of
        // the season shown.
        binding.gridViewEpisodes.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, MovieLinksActivity.class);
            intent.putExtra("tmdbid", postId);
            intent.putExtra("title", title);
            intent.putExtra("season", season);
            intent.putExtra("episode", episodes.get(position).getEpisodeNumber());
            startActivity(intent);
        });
        binding.imgShare.setOnClickListener(v -> MoviesDetailsActivity.shareTitle(this, title));
        // Opens another instance of this screen for the clicked related show.
        binding.gridViewShowsRelated.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, ShowsDetailsActivity.class);
            intent.putExtra("postId", similarIds.get(position));
            startActivity(intent);
        });
        getShowDetails();
    }

    /**
     * Shows the loading view and hides retry; success hides loading and fills the screen, error
     * hides loading and shows retry.
     */
    private void getShowDetails() {
        binding.rlLoading.setVisibility(View.VISIBLE);
        binding.lnRetry.setVisibility(View.GONE);
        showServiceClient.getShowDetails(postId, Config.TMDB_KEY)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(show -> {
                    binding.rlLoading.setVisibility(View.GONE);
                    title = show.getPostTitle();
                    poster = show.getPosterPath();
                    date = show.getReleaseDate();
                    rating = show.getVoteAverage();
                    binding.txtTitle.setText(title);
                    // Keeps the first four characters as the year; null or shorter than four
                    // characters gives an empty text.
                    binding.txtYear.setText(date != null && date.length() >= 4 ? date.substring(0, 4) : "");
                    binding.txtRating.setText(String.valueOf(rating));
                    StringBuilder genres = new StringBuilder();
                    if (show.getGenres() != null) {
                        for (PostModelTV.Genre genre : show.getGenres()) {
                            // The separator goes before every name but the first, so two genres A
                            // and B give "A, B".
                            genres.append(genres.length() > 0 ? ", " : "").append(genre.getName());
                        }
                    }
                    binding.txtGenres.setText(genres);
                    binding.txtOverview.setText(show.getPostOverview());
                    Glide.with(this).load("https://image.tmdb.org/t/p/w342" + poster).into(binding.imgPoster);
                    Glide.with(this).load("https://image.tmdb.org/t/p/w780" + show.getBackdropPath()).into(binding.imgBack);
                    binding.watchText.setText(MoviesDetailsActivity.watchLabel(prefs, postId));
                    // Moves focus to the info block once content is in place.
                    binding.lnInfo.requestFocus();
                    // A null season list becomes empty, so the click handler and the isEmpty check
                    // below never meet null.
                    seasons = show.getSeasons() != null ? show.getSeasons() : new ArrayList<>();
                    binding.seasonsgrid.setAdapter(new TVSeasonsAdapter(this, seasons));
                    if (!seasons.isEmpty()) {
                        // The first season's episodes load by default; with no seasons the episode
                        // grid is left as it was.
                        getEpisodes(seasons.get(0).getSeasonNumber());
                    }
                    // Cast and related rows are only requested after the details succeed.
                    getTVCast();
                    getShowSimilar();
                }, error -> {
                    binding.rlLoading.setVisibility(View.GONE);
                    binding.lnRetry.setVisibility(View.VISIBLE);
                });
    }

    /**
     * Builds one map per cast member under CASTNAME, CASTCHARACTER and CASTIMAGE; on error the
     * trace is printed and the row is left unchanged.
     */
    private void getTVCast() {
        showServiceClient.getTVCast(postId, Config.TMDB_KEY)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cast -> {
                    ArrayList<HashMap<String, String>> list = new ArrayList<>();
                    List<TVCastModel> results = cast.getCastResult();
                    // A null result list skips the loop, leaving list empty so the cast row is
                    // hidden.
                    for (int i = 0; results != null && i < results.size(); i++) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put(CASTNAME, results.get(i).getName());
                        map.put(CASTCHARACTER, results.get(i).getCharacter());
                        map.put(CASTIMAGE, results.get(i).getProfilePath());
                        list.add(map);
                    }
                    binding.lnCast.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                    binding.gridViewShowCast.setAdapter(new TVCastAdapter(this, list));
                }, Throwable::printStackTrace);
    }

    private void getShowSimilar() {
        showServiceClient.getShowSimilar(postId, Config.TMDB_KEY)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((TMDBDataModelTV similar) -> {
                    ArrayList<HashMap<String, String>> list = new ArrayList<>();
                    // Cleared before refilling so its indexes line up with the new row.
                    similarIds.clear();
                    List<PostModelTV> results = similar.getResults();
                    for (int i = 0; results != null && i < results.size(); i++) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put(SHOW_SIMILAR_TITLE, results.get(i).getPostTitle());
                        map.put(SHOW_SIMILAR_POSTER, results.get(i).getPosterPath());
                        // Added in the same pass as the map, so index i here matches row position
                        // i.
                        similarIds.add(results.get(i).getPostId());
                        list.add(map);
                    }
                    binding.lnRelated.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                    binding.gridViewShowsRelated.setAdapter(new TVSimilarAdapter(this, list));
                }, Throwable::printStackTrace);
    }

    /**
     * On error only the trace is printed, so the previous season and episodes stay paired.
     */
    private void getEpisodes(String seasonNumber) {
        showServiceClient.getEpisodes(postId, seasonNumber, Config.TMDB_KEY)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(answer -> {
                    // Set only on success, next to episodes, keeping the pair the episode click
                    // reads in step.
                    season = seasonNumber;
                    // A null episode list becomes empty, so the click handler never meets null.
                    episodes = answer.getEpisodeResults() != null ? answer.getEpisodeResults() : new ArrayList<>();
                    binding.gridViewEpisodes.setAdapter(new TVEpisodesAdapter(this, episodes));
                }, Throwable::printStackTrace);
    }
}
