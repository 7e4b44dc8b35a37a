/*
 * Builds a movie browsing screen: a header slider and 21 horizontal grids, each filled by its own
 * network request. onCreateView injects the service client, inflates the layout and calls setView,
 * which looks up the views, attaches the slider and refresh listeners and calls getMovies.
 * getMovies starts one RxJava request for the slider and 21 enqueued Retrofit calls, without
 * waiting for any of them. When a row's reply arrives, it fills two lists in the same order, one
 * of raw PostModelMovie objects and one of title/poster maps. A setUp method then binds an
 * adapter, hides the shared loading animation and routes taps to MoviesDetailsActivity with the
 * movie's post id. The slider view and its focus flag are static, so other classes can read them;
 * onDestroy disposes the slider subscription and clears that static state.
 */
package com.app.mlounge.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.app.mlounge.Activities.MoviesDetailsActivity;
import com.app.mlounge.AdaptersMovies.MoviesActionAdapter;
import com.app.mlounge.AdaptersMovies.MoviesAdventureAdapter;
import com.app.mlounge.AdaptersMovies.MoviesAnimationAdapter;
import com.app.mlounge.AdaptersMovies.MoviesComedyAdapter;
import com.app.mlounge.AdaptersMovies.MoviesCrimeAdapter;
import com.app.mlounge.AdaptersMovies.MoviesDocumentaryAdapter;
import com.app.mlounge.AdaptersMovies.MoviesDramaAdapter;
import com.app.mlounge.AdaptersMovies.MoviesFamilyAdapter;
import com.app.mlounge.AdaptersMovies.MoviesFantasyAdapter;
import com.app.mlounge.AdaptersMovies.MoviesHistoryAdapter;
import com.app.mlounge.AdaptersMovies.MoviesHorrorAdapter;
import com.app.mlounge.AdaptersMovies.MoviesLatestAdapter;
import com.app.mlounge.AdaptersMovies.MoviesMusicAdapter;
import com.app.mlounge.AdaptersMovies.MoviesMysteryAdapter;
import com.app.mlounge.AdaptersMovies.MoviesRecomendedAdapter;
import com.app.mlounge.AdaptersMovies.MoviesRomanceAdapter;
import com.app.mlounge.AdaptersMovies.MoviesSciFiAdapter;
import com.app.mlounge.AdaptersMovies.MoviesTVMovieAdapter;
import com.app.mlounge.AdaptersMovies.MoviesThrillerAdapter;
import com.app.mlounge.AdaptersMovies.MoviesWarAdapter;
import com.app.mlounge.AdaptersMovies.MoviesWesternAdapter;
import com.app.mlounge.AdaptersMovies.SliderAdapter;
import com.app.mlounge.App;
import com.app.mlounge.Models.PostModelMovie;
import com.app.mlounge.Models.TMDBDataModel;
import com.app.mlounge.R;
import com.app.mlounge.RestApiService.MovieServiceClient;
import com.app.mlounge.helpers.Config;
import com.app.mlounge.twowaygview.TwoWayAdapterView;
import com.app.mlounge.twowaygview.TwoWayGridView;
import com.opensooq.pluto.PlutoIndicator;
import com.opensooq.pluto.PlutoView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A fragment whose rows each fill on their own, in whatever order the replies come back. No row
 * waits for another, and a failed row simply stays empty.
 */
public class FragmentMovies extends Fragment {

    /**
     * Filled by the App's Retrofit component in onCreateView. That happens before setView runs,
     * and getMovies calls this client for every row, so the injection must stay ahead of setView.
     */
    @Inject
    MovieServiceClient movieServiceClient;

    /**
     * Static, so code outside this fragment can reach the current slider. Because a static
     * reference outlives the fragment, onDestroy sets it back to null when it still points at this
     * fragment's view.
     */
    public static PlutoView sliderHome;

    /**
     * Mirrors whether the slider has focus. It is written only by the slider's focus listener and
     * reset in onDestroy, and is public static so other classes can check it without holding this
     * fragment.
     */
    public static boolean sliderFocused = false;
    /**
     * The context taken from the container in onCreateView. It is kept for building adapters and
     * detail intents in callbacks that run later.
     */
    Context context;
    /**
     * The inflated layout. Every findViewById in setView goes through it, and onDestroy compares
     * against it to decide whether the static slider belongs to this fragment.
     */
    View root;
    /**
     * Attached to the slider as its custom indicator only once the slider content has loaded, in
     * setUpTrandingView.
     */
    private PlutoIndicator sliderIndicator;

    /**
     * One grid per row, 21 in all, looked up in setView. Each one gets an adapter and a click
     * listener only after its own reply has arrived.
     */
    private TwoWayGridView gridViewLatest;
    private TwoWayGridView gridViewRecommended;
    private TwoWayGridView gridViewAction;
    private TwoWayGridView gridViewAdventure;
    private TwoWayGridView gridViewAnimation;
    private TwoWayGridView gridViewComedy;
    private TwoWayGridView gridViewCrime;
    private TwoWayGridView gridViewDocumentary;
    private TwoWayGridView gridViewDrama;
    private TwoWayGridView gridViewFamily;
    private TwoWayGridView gridViewFantasy;
    private TwoWayGridView gridViewHistory;
    private TwoWayGridView gridViewHorror;
    private TwoWayGridView gridViewMusic;
    private TwoWayGridView gridViewMystery;
    private TwoWayGridView gridViewRomance;
    private TwoWayGridView gridViewSciFi;
    private TwoWayGridView gridViewTVMovie;
    private TwoWayGridView gridViewThriller;
    private TwoWayGridView gridViewWar;
    private TwoWayGridView gridViewWestern;

    /**
     * Looked up in setView, but disabled right away, so its refresh listener runs only if
     * something else enables it.
     */
    private SwipeRefreshLayout swipeRefreshLayout;
    private ScrollView scrollView;

    /**
     * Shared loading animation. It is made visible at the start of setView and hidden by whichever
     * finishes first: the slider setup, any row setup, or the slider's error path.
     */
    private LottieAnimationView animationView;

    public static String GENRE_TITLE = "genre_title";
    public static String GENRE_ID = "genre_id";

    /**
     * The latest row's title key holds the string "movie_trending_title", not a "latest" string.
     * Any code that reads these maps must use this field and not a literal.
     */
    public static String MOVIE_LATEST_TITLE = "movie_trending_title";
    public static String MOVIE_LATEST_POSTER = "movie_trending_poster";

    /**
     * Keys for the recommended row's maps. Like every key here, they are public static so other
     * classes can use the same strings.
     */
    public static String MOVIE_RECOMENDED_TITLE = "movie_recomended_title";
    public static String MOVIE_RECOMENDED_POSTER = "movie_recomended_poster";

    /**
     * Each genre row has its own pair of keys. Its maps store the title under the _TITLE key and
     * the poster path under the _POSTER key.
     */
    public static String MOVIE_ACTION_TITLE = "movie_action_title";
    public static String MOVIE_ACTION_POSTER = "movie_action_poster";

    public static String MOVIE_ADVENTURE_TITLE = "movie_adventure_title";
    public static String MOVIE_ADVENTURE_POSTER = "movie_adventure_poster";

    public static String MOVIE_ANIMATION_TITLE = "movie_animation_title";
    public static String MOVIE_ANIMATION_POSTER = "movie_animation_poster";

    public static String MOVIE_COMEDY_TITLE = "movie_comedy_title";
    public static String MOVIE_COMEDY_POSTER = "movie_comedy_poster";

    public static String MOVIE_CRIME_TITLE = "movie_crime_title";
    public static String MOVIE_CRIME_POSTER = "movie_crime_poster";

    public static String MOVIE_DOCUMENTARY_TITLE = "movie_documentary_title";
    public static String MOVIE_DOCUMENTARY_POSTER = "movie_documentary_poster";

    public static String MOVIE_DRAMA_TITLE = "movie_drama_title";
    public static String MOVIE_DRAMA_POSTER = "movie_drama_poster";

    public static String MOVIE_FAMILY_TITLE = "movie_family_title";
    public static String MOVIE_FAMILY_POSTER = "movie_family_poster";

    public static String MOVIE_FANTASY_TITLE = "movie_fantasy_title";
    public static String MOVIE_FANTASY_POSTER = "movie_fantasy_poster";

    public static String MOVIE_HISTORY_TITLE = "movie_history_title";
    public static String MOVIE_HISTORY_POSTER = "movie_history_poster";

    public static String MOVIE_HORROR_TITLE = "movie_horror_title";
    public static String MOVIE_HORROR_POSTER = "movie_horror_poster";

    public static String MOVIE_MUSIC_TITLE = "movie_music_title";
    public static String MOVIE_MUSIC_POSTER = "movie_music_poster";

    public static String MOVIE_MYSTERY_TITLE = "movie_mystery_title";
    public static String MOVIE_MYSTERY_POSTER = "movie_mystery_poster";

    public static String MOVIE_ROMANCE_TITLE = "movie_romance_title";
    public static String MOVIE_ROMANCE_POSTER = "movie_romance_poster";

    public static String MOVIE_SCIFI_TITLE = "movie_scifi_title";
    public static String MOVIE_SCIFI_POSTER = "movie_scifi_poster";

    public static String MOVIE_TVMOVIE_TITLE = "movie_tvmovie_title";
    public static String MOVIE_TVMOVIE_POSTER = "movie_tvmovie_poster";

    public static String MOVIE_THRILLER_TITLE = "movie_thriller_title";
    public static String MOVIE_THRILLER_POSTER = "movie_thriller_poster";

    public static String MOVIE_WAR_TITLE = "movie_war_title";
    public static String MOVIE_WAR_POSTER = "movie_war_poster";

    public static String MOVIE_WESTERN_TITLE = "movie_western_title";
    public static String MOVIE_WESTERN_POSTER = "movie_western_poster";

    /**
     * Display lists given to the row adapters, one per row. Entry i holds the title and poster of
     * entry i in the matching PostModelMovie list.
     */
    private ArrayList<HashMap<String, String>> movie_latest_list;
    private ArrayList<HashMap<String, String>> movie_recommended_list;
    private ArrayList<HashMap<String, String>> movie_action_list;
    private ArrayList<HashMap<String, String>> movie_adventure_list;
    private ArrayList<HashMap<String, String>> movie_animation_list;
    private ArrayList<HashMap<String, String>> movie_comedy_list;
    private ArrayList<HashMap<String, String>> movie_crime_list;
    private ArrayList<HashMap<String, String>> movie_documentary_list;
    private ArrayList<HashMap<String, String>> movie_drama_list;
    private ArrayList<HashMap<String, String>> movie_family_list;
    private ArrayList<HashMap<String, String>> movie_fantasy_list;
    private ArrayList<HashMap<String, String>> movie_history_list;
    private ArrayList<HashMap<String, String>> movie_horror_list;
    private ArrayList<HashMap<String, String>> movie_music_list;
    private ArrayList<HashMap<String, String>> movie_mystery_list;
    private ArrayList<HashMap<String, String>> movie_romance_list;
    private ArrayList<HashMap<String, String>> movie_scifi_list;
    private ArrayList<HashMap<String, String>> movie_tvmovie_list;
    private ArrayList<HashMap<String, String>> movie_thriller_list;
    private ArrayList<HashMap<String, String>> movie_war_list;
    private ArrayList<HashMap<String, String>> movie_western_list;

    /**
     * A new adapter is created for a row each time its reply arrives, and it replaces whatever
     * adapter the grid held before.
     */
    private MoviesLatestAdapter latestMoviesAdapter;
    private MoviesRecomendedAdapter recomendedAdapter;
    private MoviesActionAdapter actionAdapter;
    private MoviesAdventureAdapter adventureAdapter;
    private MoviesAnimationAdapter animationAdapter;
    private MoviesComedyAdapter comedyAdapter;
    private MoviesCrimeAdapter crimeAdapter;
    private MoviesDocumentaryAdapter documentaryAdapter;
    private MoviesDramaAdapter dramaAdapter;
    private MoviesFamilyAdapter familyAdapter;
    private MoviesFantasyAdapter fantasyAdapter;
    private MoviesHistoryAdapter historyAdapter;
    private MoviesHorrorAdapter horrorAdapter;
    private MoviesMusicAdapter musicAdapter;
    private MoviesMysteryAdapter mysteryAdapter;
    private MoviesRomanceAdapter romanceAdapter;
    private MoviesSciFiAdapter sciFiAdapter;
    private MoviesTVMovieAdapter tvMovieAdapter;
    private MoviesThrillerAdapter thrillerAdapter;
    private MoviesWarAdapter warAdapter;
    private MoviesWesternAdapter westernAdapter;

    /**
     * Built only in setUpTrandingView, over the same list object the click guard reads.
     */
    private SliderAdapter sliderAdapter;

    /**
     * Raw movie lists, one per row. The grid click listeners index into these by position to find
     * the post id, so their order must match the display lists.
     */
    private ArrayList<PostModelMovie> latestArray;
    private ArrayList<PostModelMovie> recommendedArray;
    private ArrayList<PostModelMovie> actionArray;
    private ArrayList<PostModelMovie> adventureArray;
    private ArrayList<PostModelMovie> animationArray;
    private ArrayList<PostModelMovie> comedyArray;
    private ArrayList<PostModelMovie> crimeArray;
    private ArrayList<PostModelMovie> documentaryArray;
    private ArrayList<PostModelMovie> dramaArray;
    private ArrayList<PostModelMovie> familyArray;
    private ArrayList<PostModelMovie> fantasyArray;
    private ArrayList<PostModelMovie> historyArray;
    private ArrayList<PostModelMovie> horrorArray;
    private ArrayList<PostModelMovie> musicArray;
    private ArrayList<PostModelMovie> mysteryArray;
    private ArrayList<PostModelMovie> romanceArray;
    private ArrayList<PostModelMovie> sciFiArray;
    private ArrayList<PostModelMovie> tvMovieArray;
    private ArrayList<PostModelMovie> thrillerArray;
    private ArrayList<PostModelMovie> warArray;
    private ArrayList<PostModelMovie> westernArray;

    /**
     * Handle of the most recent slider subscription, set in onSubscribe. onDestroy disposes it so
     * a late reply cannot update a destroyed view.
     */
    private Disposable disposable;

    /**
     * Movies shown by the slider. getTranding replaces this list before subscribing, so it is
     * never null once setView has run; it fills through onNext.
     */
    private List<PostModelMovie> postModelMovieList;

    /**
     * Injects the client, inflates the layout and starts all loading. Network work starts before
     * the view is returned, but replies land on the main thread later, after this method has
     * finished.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Taken from the container rather than from the fragment's host.
        context = container.getContext();

        //Injecting Rest API
        App.getInstance().getRetrofitComponent()
                .injectRetrofit(this);

        // Passing the container with attachToRoot false gives the layout the container's layout
        // parameters but leaves attaching the view to the fragment system.
        root = inflater.inflate(R.layout.fragment_movies,container, false);

        // Writes "MOVIE" into the shared static Config.Instance every time this view is created,
        // overwriting any earlier value.
        Config.Instance = "MOVIE";

        // Must run after inflation, because it looks up views on root.
        setView();

        return root;
    }

    /**
     * Looks up every view, wires the slider and refresh listeners, then calls getMovies. Running
     * it again, as the refresh listener does, repeats the lookups, replaces the listeners and
     * starts every request anew with fresh, empty lists.
     */
    private void setView() {

        //set the animation view
        animationView = root.findViewById(R.id.animation_view);
        //set visibility to visible
        animationView.setVisibility(View.VISIBLE);

        // set up the slider
        sliderHome = root.findViewById(R.id.slider_home);
        // The indicator is only found here; it is linked to the slider later, once slider content
        // exists.
        sliderIndicator = root.findViewById(R.id.slider_indicator);
        // Pauses the slider's automatic cycling while it has focus and resumes it when focus
        // leaves, so the item a user has moved to stays put.
        sliderHome.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The static flag is updated before cycling changes, so code that reads
                // sliderFocused sees the new state.
                if (hasFocus) {
                    sliderFocused = true;
                    // Stops the automatic advance, so the position a click reads is the one the
                    // user is looking at.
                    sliderHome.stopAutoCycle();
                } else {
                    sliderFocused = false;
                    // Resumes cycling with no arguments, unlike the first start in
                    // setUpTrandingView.
                    sliderHome.startAutoCycle();
                }
            }
        });
        //slider item click
        sliderHome.setOnClickListener(new View.OnClickListener() {
            // Opens the details screen for the movie under the slider's current position.
            @Override
            public void onClick(View view) {
                // Before the trending load ends, or after it failed, there is no movie to open.
                if (sliderHome.getCurrentPosition() >= postModelMovieList.size()) return;
                // Uses the stored context, and starts the activity through the fragment.
                Intent intent = new Intent(context, MoviesDetailsActivity.class);
                // The slider position indexes postModelMovieList directly. With 20 movies loaded,
                // positions 0 to 19 map to entries 0 to 19, and the guard above rejects anything
                // beyond.
                intent.putExtra("postId", postModelMovieList.get(sliderHome.getCurrentPosition()).getPostId());
                startActivity(intent);
            }
        });

        // used to refresh the view
        swipeRefreshLayout = root.findViewById(R.id.swipe_container);
        // Disabling the layout stops the swipe gesture from starting a refresh, so the listener
        // below is reached only if the layout is enabled again.
        swipeRefreshLayout.setEnabled(false);
        // A refresh rebuilds everything by calling setView again.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is cleared at once, because reloading is tracked by the loading
                // animation instead.
                swipeRefreshLayout.setRefreshing(false);
                // Restarts every request. Each get method replaces its lists first, so a refresh
                // does not append to old results.
                setView();
            }
        });

        // grid views
        gridViewLatest = root.findViewById(R.id.grid_view_movies_latest);
        // The ids must exist in fragment_movies; a missing one leaves its field null, and the
        // matching setUp method would then fail when it sets an adapter.
        gridViewRecommended = root.findViewById(R.id.grid_view_movies_recomended);
        gridViewAction = root.findViewById(R.id.grid_view_movies_action);
        gridViewAdventure = root.findViewById(R.id.grid_view_movies_adventure);
        gridViewAnimation = root.findViewById(R.id.grid_view_movies_animation);
        gridViewComedy = root.findViewById(R.id.grid_view_movies_comedy);
        gridViewCrime = root.findViewById(R.id.grid_view_movies_crime);
        gridViewDocumentary = root.findViewById(R.id.grid_view_movies_documentary);
        gridViewDrama = root.findViewById(R.id.grid_view_movies_drama);
        gridViewFamily = root.findViewById(R.id.grid_view_movies_family);
        gridViewFantasy = root.findViewById(R.id.grid_view_movies_fantasy);
        gridViewHistory = root.findViewById(R.id.grid_view_movies_history);
        gridViewHorror = root.findViewById(R.id.grid_view_movies_horror);
        gridViewMusic = root.findViewById(R.id.grid_view_movies_music);
        gridViewMystery = root.findViewById(R.id.grid_view_movies_mystery);
        gridViewRomance = root.findViewById(R.id.grid_view_movies_romance);
        gridViewSciFi = root.findViewById(R.id.grid_view_movies_scifi);
        gridViewTVMovie = root.findViewById(R.id.grid_view_movies_tvmovie);
        gridViewThriller = root.findViewById(R.id.grid_view_movies_thriller);
        gridViewWar = root.findViewById(R.id.grid_view_movies_war);
        gridViewWestern = root.findViewById(R.id.grid_view_movies_western);

        //scroll view
        scrollView = root.findViewById(R.id.scrollview);


        //get the movies
        getMovies();
    }

    /**
     * Starts all 22 loads in a row and returns at once. Replies complete in any order, so nothing
     * here may depend on one row being ready before another.
     */
    private void getMovies() {
        //get trending

        getTranding();

        //Get latest Movies
        getLatestMovies();

        //Get Recommened Movies
        getRecommendedMovies();


        //get action Movies
        getAction();

        //get adventure Movies
        getAdventure();


        //get animation Movies
        getAnimation();

        //get comedy Movies
        getComedy();

        //get crime Movies
        getCrime();

        //get documentary Movies
        getDocumentary();

        //get drama Movies
        getDrama();

        //get family Movies
        getFamily();

        //get fantasy Movies
        getFantasy();

        //get history Movies
        getHistory();

        //get horror Movies
        getHorror();

        //get music Movies
        getMusic();

        //get mystery Movies
        getMystery();

        //get romance Movies
        getRomance();

        //get sciFi Movies
        getSciFi();

        //get tvmovie Movies
        getTVMovie();

        //get thriller Movies
        getThriller();

        //get war Movies
        getWar();

        //get western Movies
        getWestern();
    }

    /**
     * Loads the slider through an RxJava Observable instead of a Retrofit callback. The list is
     * replaced before subscribing, so an earlier run's movies are dropped and the click guard sees
     * an empty list until onNext delivers results.
     */
    private void getTranding() {
        //Get Tranding
        postModelMovieList = new ArrayList<>();
        // The request runs on the io scheduler and results are observed on the Android main
        // thread, so onNext, onError and onComplete may all touch views.
        movieServiceClient.getTMDBTrendingObservable(Config.TMDB_KEY)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TMDBDataModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Keeps only the newest subscription; a second setView run overwrites the
                        // handle from the first.
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull TMDBDataModel tmdbDataModel) {
                        // Appends rather than replaces, so if onNext fires more than once, every
                        // batch ends up in the slider list in arrival order.
                        postModelMovieList.addAll(tmdbDataModel.getResults());
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // On error the slider is never created. Hiding the animation here is what
                        // lets a failed load still reveal any rows that did arrive.
                        throwable.printStackTrace();
                        //set the animation view to gone
                        animationView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        // The slider is built only after the stream completes, so it sees every
                        // batch onNext appended.
                        setUpTrandingView();
                    }
                });



    }

    /**
     * Builds the slider over the gathered list, starts cycling, links the indicator and hides the
     * loading animation.
     */
    private void setUpTrandingView() {
        //set up  slider
        sliderAdapter = new SliderAdapter(getActivity(), postModelMovieList);
        // Binding the fragment's lifecycle lets the slider tie its own behavior to this fragment's
        // lifecycle.
        sliderHome.create(sliderAdapter, getLifecycle());
        // Starts cycling with the arguments 5000 and true. The focus listener later resumes
        // cycling with the no-argument form.
        sliderHome.startAutoCycle(5000, true);
        // The indicator is linked only after create, once the slider has an adapter to show
        // positions for.
        sliderHome.setCustomIndicator(sliderIndicator);

        //set the animation view to gone
        animationView.setVisibility(View.GONE);

    }

    /**
     * Loads the latest row through an enqueued Retrofit call. Both lists are replaced before the
     * call, so the loop in onResponse sees only this reply's movies.
     */
    private void getLatestMovies() {
        // Raw movies for the latest row, read by its click listener.
        latestArray = new ArrayList<>();

        // Display maps for the latest row, handed to MoviesLatestAdapter.
        movie_latest_list = new ArrayList<>();

        // getTMDBLatest takes the key only; unlike the genre rows, it gets no genre string.
        movieServiceClient.getTMDBLatest(Config.TMDB_KEY)
                .enqueue(new Callback<TMDBDataModel>() {
                    @Override
                    public void onResponse(@NonNull Call<TMDBDataModel> call,
                                           @NonNull Response<TMDBDataModel> response) {
                        // Retrofit on Android delivers onResponse on the main thread, so the view
                        // calls reached from here run there.
                        // A non-success status (a refused key, a server error) has no body; the
                        // row then stays empty, as on failure. Every row does the same.
                        if (response.body() == null) return;
                        // latestArray is empty here, because it was created just before the call,
                        // so after addAll it holds exactly this reply's results.
                        latestArray.addAll(response.body().getResults());
                        // Builds one map per movie in list order. With 20 results, maps 0 to 19
                        // match latestArray entries 0 to 19, which the click listener depends on.
                        for (int i = 0; i < latestArray.size(); i++) {
                            HashMap<String, String> map = new HashMap<>();

                            // Null titles or poster paths are stored as null; HashMap accepts
                            // them.
                            map.put(MOVIE_LATEST_TITLE, latestArray.get(i).getPostTitle());

                            map.put(MOVIE_LATEST_POSTER, latestArray.get(i).getPosterPath());

                            // Adds to the display list in the same order as latestArray.
                            movie_latest_list.add(map);
                        }

                        // The grid is bound only after the whole list is built.
                        setUpLatestMoviesView();
                    }

                    // A failed call leaves the row empty and does not hide the animation; another
                    // row or the slider has to do that.
                    @Override
                    public void onFailure(@NonNull Call<TMDBDataModel> call,
                                          @NonNull Throwable t) {
                    }
                });


    }

    /**
     * Binds a new MoviesLatestAdapter, hides the loading animation and wires taps to the details
     * screen.
     */
    private void setUpLatestMoviesView() {
        //Latest Movies
        latestMoviesAdapter = new MoviesLatestAdapter(context, movie_latest_list);
        // Replacing the adapter drops any earlier one on a repeat run.
        gridViewLatest.setAdapter(latestMoviesAdapter);

        //set the animation view to gone
        animationView.setVisibility(View.GONE);

        // gridview item on click listener
        gridViewLatest.setOnItemClickListener(new TwoWayAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
                // The intent is built from the stored context.
                Intent intent = new Intent(context, MoviesDetailsActivity.class);
                // The tapped grid position indexes latestArray, matching the order of
                // movie_latest_list.
                intent.putExtra("postId", latestArray.get(position).getPostId());
                startActivity(intent);
            }
        });
    }

    /**
     * Same pattern as getLatestMovies, but it uses the getTMDBDiscover request to fill the
     * recommended row.
     */
    private void getRecommendedMovies() {
        recommendedArray = new ArrayList<>();

        movie_recommended_list = new ArrayList<>();

        // Takes the key only, like the latest row.
        movieServiceClient.getTMDBDiscover(Config.TMDB_KEY)
                .enqueue(new Callback<TMDBDataModel>() {
                    @Override
                    public void onResponse(@NonNull Call<TMDBDataModel> call,
                                           @NonNull Response<TMDBDataModel> response) {
                        // A reply without a body leaves recommendedArray empty and never calls
                        // setUpRecommendedView.
                        if (response.body() == null) return;
                        // The list was emptied just before the call, so it holds only this reply's
                        // movies.
                        recommendedArray.addAll(response.body().getResults());
                        // Builds one map per movie in order; entry i of movie_recommended_list
                        // describes recommendedArray entry i.
                        for (int i = 0; i < recommendedArray.size(); i++) {
                            HashMap<String, String> map = new HashMap<>();

                            map.put(MOVIE_RECOMENDED_TITLE, recommendedArray.get(i).getPostTitle());

                            map.put(MOVIE_RECOMENDED_POSTER, recommendedArray.get(i).getPosterPath());

                            movie_recommended_list.add(map);
                        }

                        // Binds the row once every map is in place.
                        setUpRecommendedView();
                    }

                    // A failure leaves the row empty, with no retry and no message.
                    @Override
                    public void onFailure(@NonNull Call<TMDBDataModel> call,
                                          @NonNull Throwable t) {
                    }
                });



    }

    /**
     * Binds the recommended grid, hides the animation and sends taps to the details screen with
     * the tapped movie's post id.
     */
    private void setUpRecommendedView(){
        //Recommended Movies
        recomendedAdapter = new MoviesRecomendedAdapter(context, movie_recommended_list);
        // A new adapter replaces any earlier one.
        gridViewRecommended.setAdapter(recomendedAdapter);

        //set the animation view to gone
        animationView.setVisibility(View.GONE);

        // gridview item on click listener
        gridViewRecommended.setOnItemClickListener(new TwoWayAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, MoviesDetailsActivity.class);
                // Position i reads recommendedArray entry i, the same movie whose map sits at i in
                // the display list.
                intent.putExtra("postId", recommendedArray.get(position).getPostId());
                startActivity(intent);
            }
        });
    }

    /**
     * Loads a genre row by passing the string "28" to getMoviesByGenre. Both lists are replaced
     * first, so a repeat run from setView starts empty. The reply fills actionArray and one map
     * per movie in the same order, then calls setUpActionView.
     */
    private void getAction() {
        actionArray = new ArrayList<>();

        movie_action_list = new ArrayList<>();

        // Only this string differs among the genre loaders; the key and the callback shape are the
        // same.
        movieServiceClient.getMoviesByGenre(Config.TMDB_KEY,"28")
                .enqueue(new Callback<TMDBDataModel>() {
                             @Override
                             public void onResponse(@NonNull Call<TMDBDataModel> call,
                                                    @NonNull Response<TMDBDataModel> response) {
                                 // A reply without a body leaves actionArray empty and the grid
                                 // unbound.
                                 if (response.body() == null) return;
                                 actionArray.addAll(response.body().getResults());
                                 // With 20 results, this loop adds 20 maps whose positions match
                                 // actionArray.
                                 for (int i = 0; i < actionArray.size(); i++) {
                                     HashMap<String, String> map = new HashMap<>();

                                     map.put(MOVIE_ACTION_TITLE, actionArray.get(i).getPostTitle());

                                     map.put(MOVIE_ACTION_POSTER, actionArray.get(i).getPosterPath());

                                     movie_action_list.add(map);
                                 }

                                 // The adapter is created only after all maps exist.
                                 setUpActionView();
                             }

                             // Failures are dropped silently; the grid keeps no adapter.
                             @Override
                             public void onFailure(@NonNull Call<TMDBDataModel> call,
                                                   @NonNull Throwable t) {
                             }
                         }
                );
    }

    /**
     * Binds a new MoviesActionAdapter over the action maps, hides the animation and routes taps by
     * position into actionArray.
     */
    private void setUpActionView() {
        //Action Movies
        actionAdapter = new MoviesActionAdapter(context, movie_action_list);
        gridViewAction.setAdapter(actionAdapter);

        //set the animation view to gone
        animationView.setVisibility(View.GONE);

        // gridview item on click listener
        gridViewAction.setOnItemClickListener(new TwoWayAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, MoviesDetailsActivity.class);
                // The tapped position indexes actionArray; because the maps were added in the same
                // loop, entry i in both lists is the same movie.
                intent.putExtra("postId", actionArray.get(position).getPostId());
                startActivity(intent);
            }
        });
    }

    /**
     * Same flow as getAction, with "12" as the genre string passed to getMoviesByGenre.
     */
    private void getAdventure(){
        adventureArray = new ArrayList<>();

        movie_adventure_list = new ArrayList<>();

        // The key and the string "12" are sent; the reply goes to adventureArray.
        movieServiceClient.getMoviesByGenre(Config.TMDB_KEY,"12")
                .enqueue(new Callback<TMDBDataModel>() {
                             @Override
                             public void onResponse(@NonNull Call<TMDBDataModel> call,
                                                    @NonNull Response<TMDBDataModel> response) {
                                 // A reply without a body ends the callback early, and the row
                                 // stays without an adapter.
                                 if (response.body() == null) return;
                                 adventureArray.addAll(response.body().getResults());
                                 // One map per adventure movie, in reply order.
                                 for (int i = 0; i < adventureArray.size(); i++) {
                                     HashMap<String, String> map = new HashMap<>();

                                     map.put(MOVIE_ADVENTURE_TITLE, adventureArray.get(i).getPostTitle());

                                     map.put(MOVIE_ADVENTURE_POSTER, adventureArray.get(i).getPosterPath());

                                     movie_adventure_list.add(map);
                                 }

                                 // Runs once, after the loop, to bind the filled list.
                                 setUpAdventureView();
                             }

                             // The row is simply left empty when the call fails.
                             @Override
                             public void onFailure(@NonNull Call<TMDBDataModel> call,
                                                   @NonNull Throwable t) {
                             }
                         }
                );
    }

    /**
     * Binds the adventure grid to a new adapter, hides the animation and opens details for the
     * tapped position.
     */
    private void setUpAdventureView(){
        //Adventure Movies
        adventureAdapter = new MoviesAdventureAdapter(context, movie_adventure_list);
        gridViewAdventure.setAdapter(adventureAdapter);

        //set the animation view to gone
        animationView.setVisibility(View.GONE);

        // gridview item on click listener
        gridViewAdventure.setOnItemClickListener(new TwoWayAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, MoviesDetailsActivity.class);
                // Index i in adventureArray matches map i in movie_adventure_list.
                intent.putExtra("postId", adventureArray.get(position).getPostId());
                startActivity(intent);
            }
        });
    }

    /**
     * Same flow as getAction, with "16" as the genre string.
     */
    private void getAnimation(){
        animationArray = new ArrayList<>();

        movie_animation_list = new ArrayList<>();

        // Sends the key and "16"; results fill animationArray.
        movieServiceClient.getMoviesByGenre(Config.TMDB_KEY,"16")
                .enqueue(new Callback<TMDBDataModel>() {
                             @Override
                             public void onResponse(@NonNull Call<TMDBDataModel> call,
                                                    @NonNull Response<TMDBDataModel> response) {
                                 // A reply without a body returns before any list changes.
                                 if (response.body() == null) return;
                                 animationArray.addAll(response.body().getResults());
                                 // Builds parallel maps, so a tap at position 4 later reads
                                 // animationArray entry 4.
                                 for (int i = 0; i < animationArray.size(); i++) {
                                     HashMap<String, String> map = new HashMap<>();

                                     map.put(MOVIE_ANIMATION_TITLE, animationArray.get(i).getPostTitle());

                                     map.put(MOVIE_ANIMATION_POSTER, animationArray.get(i).getPosterPath());

                                     movie_animation_list.add(map);
                                 }

                                 // Binds the grid only after the loop ends.
                                 setUpAnimationView();
                             }

                             // A failure leaves this row empty.
                             @Override
                             public void onFailure(@NonNull Call<TMDBDataModel> call,
                                                   @NonNull Throwable t) {
                             }
                         }
                );
    }

    /**
     * Binds a new MoviesAnimationAdapter, hides the shared loading animation (the
     * LottieAnimationView, not this row) and wires taps.
     */
    private void setUpAnimationView(){
        //Animation Movies
        animationAdapter = new MoviesAnimationAdapter(context, movie_animation_list);
        gridViewAnimation.setAdapter(animationAdapter);

        //set the animation view to gone
        animationView.setVisibility(View.GONE);

        // gridview item on click listener
        gridViewAnimation.setOnItemClickListener(new TwoWayAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, MoviesDetailsActivity.class);
                // Uses the tapped position as an index into animationArray.
                intent.putExtra("postId", animationArray.get(position).getPostId());
                startActivity(intent);
            }
        });
    }

    /**
     * Same flow as getAction, with "35" as the genre string.
     */
    private void getComedy(){
        comedyArray = new ArrayList<>();

        movie_comedy_list = new ArrayList<>();

        // Sends the key and "35"; results go to comedyArray.
        movieServiceClient.getMoviesByGenre(Config.TMDB_KEY,"35")
                .enqueue(new Callback<TMDBDataModel>() {
                             @Override
                             public void onResponse(@NonNull Call<TMDBDataModel> call,
                                                    @NonNull Response<TMDBDataModel> response) {
                                 // A reply without a body leaves comedyArray and its maps empty.
                                 if (response.body() == null) return;
                                 comedyArray.addAll(response.body().getResults());
                                 // One map per comedy movie, in the same order as comedyArray.
                                 for (int i = 0; i < comedyArray.size(); i++) {
                                     HashMap<String, String> map = new HashMap<>();

                                     map.put(MOVIE_COMEDY_TITLE, comedyArray.get(i).getPostTitle());

                                     map.put(MOVIE_COMEDY_POSTER, comedyArray.get(i).getPosterPath());

                                     movie_comedy_list.add(map);
                                 }

                                 // The grid is bound once the maps are complete.
                                 setUpComedyView();
                             }

                             // A failure is ignored; the row shows nothing.
                             @Override
                             public void onFailure(@NonNull Call<TMDBDataModel> call,
                                                   @NonNull Throwable t) {
                             }
                         }
                );
    }

    /**
     * Binds the comedy grid, hides the animation and routes taps into comedyArray.
     */
    private void setUpComedyView(){
        //Comedy Movies
        comedyAdapter = new MoviesComedyAdapter(context, movie_comedy_list);
        gridViewComedy.setAdapter(comedyAdapter);

        //set the animation view to gone
        animationView.setVisibility(View.GONE);

        // gridview item on click listener
        gridViewComedy.setOnItemClickListener(new TwoWayAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, MoviesDetailsActivity.class);
                // Position i reads comedyArray entry i, the movie shown at map i.
                intent.putExtra("postId", comedyArray.get(position).getPostId());
                startActivity(intent);
            }
        });
    }

    /**
     * Same flow as getAction, with "80" as the genre string.
     */
    private void getCrime(){
        crimeArray = new ArrayList<>();

        movie_crime_list = new ArrayList<>();

        // Sends the key and "80"; results fill crimeArray.
        movieServiceClient.getMoviesByGenre(Config.TMDB_KEY,"80")
                .enqueue(new Callback<TMDBDataModel>() {
                             @Override
                             public void onResponse(@NonNull Call<TMDBDataModel> call,
                                                    @NonNull Response<TMDBDataModel> response) {
                                 // A reply without a body returns before any list is filled.
                                 if (response.body() == null) return;
                                 crimeArray.addAll(response.body().getResults());
                                 // Builds one map per crime movie, in the same order as the array.
                                 for (int i = 0; i < crimeArray.size(); i++) {
                                     HashMap<String, String> map = new HashMap<>();

                                     map.put(MOVIE_CRIME_TITLE, crimeArray.get(i).getPostTitle());

                                     map.put(MOVIE_CRIME_POSTER, crimeArray.get(i).getPosterPath());

                                     movie_crime_list.add(map);
                                 }

                                 // Binds the row after the loop.
                                 setUpCrimeView();
                             }

                             // A failure leaves the crime row empty.
                             @Override
                             public void onFailure(@NonNull Call<TMDBDataModel> call,
                                                   @NonNull Throwable t) {
                             }
                         }
                );
    }

    /**
     * Binds a new MoviesCrimeAdapter, hides the animation and opens details for the tapped movie.
     */
    private void setUpCrimeView(){
        //Crime Movies
        crimeAdapter = new MoviesCrimeAdapter(context, movie_crime_list);
        gridViewCrime.setAdapter(crimeAdapter);

        //set the animation view to gone
        animationView.setVisibility(View.GONE);

        // gridview item on click listener
        gridViewCrime.setOnItemClickListener(new TwoWayAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, MoviesDetailsActivity.class);
                // The tapped position indexes crimeArray, in step with movie_crime_list.
                intent.putExtra("postId", crimeArray.get(position).getPostId());
                startActivity(intent);
            }
        });
    }

    /**
     * Same flow as getAction, with "99" as the genre string; its setup method is named
     * setUpCDocsView.
     */
    private void getDocumentary(){
        documentaryArray = new ArrayList<>();

        movie_documentary_list = new ArrayList<>();

        // Sends the key and "99"; results go to documentaryArray.
        movieServiceClient.getMoviesByGenre(Config.TMDB_KEY,"99")
                .enqueue(new Callback<TMDBDataModel>() {
                             @Override
                             public void onResponse(@NonNull Call<TMDBDataModel> call,
                                                    @NonNull Response<TMDBDataModel> response) {
                                 // A reply without a body skips both filling and binding.
                                 if (response.body() == null) return;
                                 documentaryArray.addAll(response.body().getResults());
                                 // One map per documentary movie, kept in array order.
                                 for (int i = 0; i < documentaryArray.size(); i++) {
                                     HashMap<String, String> map = new HashMap<>();

                                     map.put(MOVIE_DOCUMENTARY_TITLE, documentaryArray.get(i).getPostTitle());

                                     map.put(MOVIE_DOCUMENTARY_POSTER, documentaryArray.get(i).getPosterPath());

                                     movie_documentary_list.add(map);
                                 }

                                 // Calls setUpCDocsView, the setup for this row, after the loop.
                                 setUpCDocsView();
                             }

                             // A failure leaves the row empty.
                             @Override
                             public void onFailure(@NonNull Call<TMDBDataModel> call,
                                                   @NonNull Throwable t) {
                             }
                         }
                );
    }

    /**
     * Binds the documentary grid to a new adapter, hides the animation and wires taps into
     * documentaryArray.
     */
    private void setUpCDocsView(){
        //Documentary Movies
        documentaryAdapter = new MoviesDocumentaryAdapter(context, movie_documentary_list);
        gridViewDocumentary.setAdapter(documentaryAdapter);

        //set the animation view to gone
        animationView.setVisibility(View.GONE);

        // gridview item on click listener
        gridViewDocumentary.setOnItemClickListener(new TwoWayAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, MoviesDetailsActivity.class);
                // Position i reads documentaryArray entry i.
                intent.putExtra("postId", documentaryArray.get(position).getPostId());
                startActivity(intent);
            }
        });
    }

    /**
     * Same flow as getAction, with "18" as the genre string.
     */
    private void getDrama(){
        dramaArray = new ArrayList<>();

        movie_drama_list = new ArrayList<>();

        // Sends the key and "18"; results fill dramaArray.
        movieServiceClient.getMoviesByGenre(Config.TMDB_KEY,"18")
                .enqueue(new Callback<TMDBDataModel>() {
                             @Override
                             public void onResponse(@NonNull Call<TMDBDataModel> call,
                                                    @NonNull Response<TMDBDataModel> response) {
                                 // A reply without a body stops here, so the drama grid gets no
                                 // adapter.
                                 if (response.body() == null) return;
                                 dramaArray.addAll(response.body().getResults());
                                 // One map per drama movie, in reply order.
                                 for (int i = 0; i < dramaArray.size(); i++) {
                                     HashMap<String, String> map = new HashMap<>();

                                     map.put(MOVIE_DRAMA_TITLE, dramaArray.get(i).getPostTitle());

                                     map.put(MOVIE_DRAMA_POSTER, dramaArray.get(i).getPosterPath());

                                     movie_drama_list.add(map);
                                 }

                                 // Binds the grid once every map is in place.
                                 setUpDramaView();
                             }

                             // A failure leaves the drama row empty.
                             @Override
                             public void onFailure(@NonNull Call<TMDBDataModel> call,
                                                   @NonNull Throwable t) {
                             }
                         }
                );
    }

    /**
     * Binds a new MoviesDramaAdapter, hides the animation and routes taps into dramaArray.
     */
    private void setUpDramaView(){
        //Drama Movies
        dramaAdapter = new MoviesDramaAdapter(context, movie_drama_list);
        gridViewDrama.setAdapter(dramaAdapter);

        //set the animation view to gone
        animationView.setVisibility(View.GONE);

        // gridview item on click listener
        gridViewDrama.setOnItemClickListener(new TwoWayAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, MoviesDetailsActivity.class);
                // The tapped position indexes dramaArray, matching map order.
                intent.putExtra("postId", dramaArray.get(position).getPostId());
                startActivity(intent);
            }
        });
    }

    /**
     * Same flow as getAction, with "10751" as the genre string.
     */
    private void getFamily(){
        familyArray = new ArrayList<>();

        movie_family_list = new ArrayList<>();

        // Sends the key and "10751"; results fill familyArray.
        movieServiceClient.getMoviesByGenre(Config.TMDB_KEY,"10751")
                .enqueue(new Callback<TMDBDataModel>() {
                             @Override
                             public void onResponse(@NonNull Call<TMDBDataModel> call,
                                                    @NonNull Response<TMDBDataModel> response) {
                                 // A reply without a body leaves both family lists empty.
                                 if (response.body() == null) return;
                                 familyArray.addAll(response.body().getResults());
                                 // Builds parallel maps; with 20 results, positions 0 to 19 are
                                 // valid for taps.
                                 for (int i = 0; i < familyArray.size(); i++) {
                                     HashMap<String, String> map = new HashMap<>();

                                     map.put(MOVIE_FAMILY_TITLE, familyArray.get(i).getPostTitle());

                                     map.put(MOVIE_FAMILY_POSTER, familyArray.get(i).getPosterPath());

                                     movie_family_list.add(map);
                                 }

                                 // Binds the grid after the loop.
                                 setUpFamilyView();
                             }

                             // A failure leaves the row empty.
                             @Override
                             public void onFailure(@NonNull Call<TMDBDataModel> call,
                                                   @NonNull Throwable t) {
                             }
                         }
                );
    }

    /**
     * Binds the family grid, hides the animation and opens details for the tapped position.
     */
    private void setUpFamilyView(){
        //Family Movies
        familyAdapter = new MoviesFamilyAdapter(context, movie_family_list);
        gridViewFamily.setAdapter(familyAdapter);

        //set the animation view to gone
        animationView.setVisibility(View.GONE);

        // gridview item on click listener
        gridViewFamily.setOnItemClickListener(new TwoWayAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, MoviesDetailsActivity.class);
                // Index i in familyArray is the movie drawn from map i.
                intent.putExtra("postId", familyArray.get(position).getPostId());
                startActivity(intent);
            }
        });
    }

    /**
     * Same flow as getAction, with "14" as the genre string.
     */
    private void getFantasy(){
        fantasyArray = new ArrayList<>();

        movie_fantasy_list = new ArrayList<>();

        // Sends the key and "14"; results go to fantasyArray.
        movieServiceClient.getMoviesByGenre(Config.TMDB_KEY,"14")
                .enqueue(new Callback<TMDBDataModel>() {
                             @Override
                             public void onResponse(@NonNull Call<TMDBDataModel> call,
                                                    @NonNull Response<TMDBDataModel> response) {
                                 // A reply without a body returns before any change.
                                 if (response.body() == null) return;
                                 fantasyArray.addAll(response.body().getResults());
                                 // One map per fantasy movie, in array order.
                                 for (int i = 0; i < fantasyArray.size(); i++) {
                                     HashMap<String, String> map = new HashMap<>();

                                     map.put(MOVIE_FANTASY_TITLE, fantasyArray.get(i).getPostTitle());

                                     map.put(MOVIE_FANTASY_POSTER, fantasyArray.get(i).getPosterPath());

                                     movie_fantasy_list.add(map);
                                 }

                                 // Binds the grid after all maps are built.
                                 setUpFantasyView();
                             }

                             // A failure leaves the fantasy row empty.
                             @Override
                             public void onFailure(@NonNull Call<TMDBDataModel> call,
                                                   @NonNull Throwable t) {
                             }
                         }
                );
    }

    /**
     * Binds a new MoviesFantasyAdapter, hides the animation and wires taps into fantasyArray.
     */
    private void setUpFantasyView(){
        //Fantasy Movies
        fantasyAdapter = new MoviesFantasyAdapter(context, movie_fantasy_list);
        gridViewFantasy.setAdapter(fantasyAdapter);

        //set the animation view to gone
        animationView.setVisibility(View.GONE);

        // gridview item on click listener
        gridViewFantasy.setOnItemClickListener(new TwoWayAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, MoviesDetailsActivity.class);
                // Position i reads fantasyArray entry i.
                intent.putExtra("postId", fantasyArray.get(position).getPostId());
                startActivity(intent);
            }
        });
    }

    /**
     * Same flow as getAction, with "36" as the genre string.
     */
    private void getHistory(){
        historyArray = new ArrayList<>();

        movie_history_list = new ArrayList<>();

        // Sends the key and "36"; results fill historyArray.
        movieServiceClient.getMoviesByGenre(Config.TMDB_KEY,"36")
                .enqueue(new Callback<TMDBDataModel>() {
                             @Override
                             public void onResponse(@NonNull Call<TMDBDataModel> call,
                                                    @NonNull Response<TMDBDataModel> response) {
                                 // A reply without a body ends the callback with both lists empty.
                                 if (response.body() == null) return;
                                 historyArray.addAll(response.body().getResults());
                                 // One map per movie, in the same order as historyArray.
                                 for (int i = 0; i < historyArray.size(); i++) {
                                     HashMap<String, String> map = new HashMap<>();

                                     map.put(MOVIE_HISTORY_TITLE, historyArray.get(i).getPostTitle());

                                     map.put(MOVIE_HISTORY_POSTER, historyArray.get(i).getPosterPath());

                                     movie_history_list.add(map);
                                 }

                                 // Binds the history grid after the loop.
                                 setUpHistoryView();
                             }

                             // A failure leaves this row empty.
                             @Override
                             public void onFailure(@NonNull Call<TMDBDataModel> call,
                                                   @NonNull Throwable t) {
                             }
                         }
                );
    }

    /**
     * Binds the history grid to a new adapter, hides the animation and routes taps by position.
     */
    private void setUpHistoryView(){
        //History Movies
        historyAdapter = new MoviesHistoryAdapter(context, movie_history_list);
        gridViewHistory.setAdapter(historyAdapter);

        //set the animation view to gone
        animationView.setVisibility(View.GONE);

        // gridview item on click listener
        gridViewHistory.setOnItemClickListener(new TwoWayAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, MoviesDetailsActivity.class);
                // The tapped position indexes historyArray, matching map order.
                intent.putExtra("postId", historyArray.get(position).getPostId());
                startActivity(intent);
            }
        });
    }

    /**
     * Same flow as getAction, with "27" as the genre string.
     */
    private void getHorror(){
        horrorArray = new ArrayList<>();

        movie_horror_list = new ArrayList<>();

        // Sends the key and "27"; results go to horrorArray.
        movieServiceClient.getMoviesByGenre(Config.TMDB_KEY,"27")
                .enqueue(new Callback<TMDBDataModel>() {
                             @Override
                             public void onResponse(@NonNull Call<TMDBDataModel> call,
                                                    @NonNull Response<TMDBDataModel> response) {
                                 // A reply without a body skips filling and binding.
                                 if (response.body() == null) return;
                                 horrorArray.addAll(response.body().getResults());
                                 // Builds one map per horror movie, in reply order.
                                 for (int i = 0; i < horrorArray.size(); i++) {
                                     HashMap<String, String> map = new HashMap<>();

                                     map.put(MOVIE_HORROR_TITLE, horrorArray.get(i).getPostTitle());

                                     map.put(MOVIE_HORROR_POSTER, horrorArray.get(i).getPosterPath());

                                     movie_horror_list.add(map);
                                 }

                                 // Binds the grid once the maps exist.
                                 setUpHorrorView();
                             }

                             // A failure leaves the horror row empty.
                             @Override
                             public void onFailure(@NonNull Call<TMDBDataModel> call,
                                                   @NonNull Throwable t) {
                             }
                         }
                );
    }

    /**
     * Binds a new MoviesHorrorAdapter, hides the animation and opens details for the tapped movie.
     */
    private void setUpHorrorView(){
        //Horror Movies
        horrorAdapter = new MoviesHorrorAdapter(context, movie_horror_list);
        gridViewHorror.setAdapter(horrorAdapter);

        //set the animation view to gone
        animationView.setVisibility(View.GONE);

        // gridview item on click listener
        gridViewHorror.setOnItemClickListener(new TwoWayAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, MoviesDetailsActivity.class);
                // Position i reads horrorArray entry i.
                intent.putExtra("postId", horrorArray.get(position).getPostId());
                startActivity(intent);
            }
        });
    }

    /**
     * Same flow as getAction, with "10402" as the genre string.
     */
    private void getMusic(){
        musicArray = new ArrayList<>();

        movie_music_list = new ArrayList<>();

        // Sends the key and "10402"; results fill musicArray.
        movieServiceClient.getMoviesByGenre(Config.TMDB_KEY,"10402")
                .enqueue(new Callback<TMDBDataModel>() {
                             @Override
                             public void onResponse(@NonNull Call<TMDBDataModel> call,
                                                    @NonNull Response<TMDBDataModel> response) {
                                 // A reply without a body leaves both music lists empty.
                                 if (response.body() == null) return;
                                 musicArray.addAll(response.body().getResults());
                                 // One map per music movie, in array order.
                                 for (int i = 0; i < musicArray.size(); i++) {
                                     HashMap<String, String> map = new HashMap<>();

                                     map.put(MOVIE_MUSIC_TITLE, musicArray.get(i).getPostTitle());

                                     map.put(MOVIE_MUSIC_POSTER, musicArray.get(i).getPosterPath());

                                     movie_music_list.add(map);
                                 }

                                 // Binds the grid after the loop.
                                 setUpMusicView();
                             }

                             // A failure leaves the row empty.
                             @Override
                             public void onFailure(@NonNull Call<TMDBDataModel> call,
                                                   @NonNull Throwable t) {
                             }
                         }
                );
    }

    /**
     * Binds the music grid, hides the animation and routes taps into musicArray.
     */
    private void setUpMusicView(){
        //Music Movies
        musicAdapter = new MoviesMusicAdapter(context, movie_music_list);
        gridViewMusic.setAdapter(musicAdapter);

        //set the animation view to gone
        animationView.setVisibility(View.GONE);

        // gridview item on click listener
        gridViewMusic.setOnItemClickListener(new TwoWayAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, MoviesDetailsActivity.class);
                // The tapped position indexes musicArray, in step with movie_music_list.
                intent.putExtra("postId", musicArray.get(position).getPostId());
                startActivity(intent);
            }
        });
    }

    /**
     * Same flow as getAction, with "9648" as the genre string.
     */
    private void getMystery(){
        mysteryArray = new ArrayList<>();

        movie_mystery_list = new ArrayList<>();

        // Sends the key and "9648"; results go to mysteryArray.
        movieServiceClient.getMoviesByGenre(Config.TMDB_KEY,"9648")
                .enqueue(new Callback<TMDBDataModel>() {
                             @Override
                             public void onResponse(@NonNull Call<TMDBDataModel> call,
                                                    @NonNull Response<TMDBDataModel> response) {
                                 // A reply without a body returns before any list is touched.
                                 if (response.body() == null) return;
                                 mysteryArray.addAll(response.body().getResults());
                                 // Builds parallel maps in mysteryArray order.
                                 for (int i = 0; i < mysteryArray.size(); i++) {
                                     HashMap<String, String> map = new HashMap<>();

                                     map.put(MOVIE_MYSTERY_TITLE, mysteryArray.get(i).getPostTitle());

                                     map.put(MOVIE_MYSTERY_POSTER, mysteryArray.get(i).getPosterPath());

                                     movie_mystery_list.add(map);
                                 }

                                 // Binds the grid once the loop is done.
                                 setUpMysteryView();
                             }

                             // A failure leaves the mystery row empty.
                             @Override
                             public void onFailure(@NonNull Call<TMDBDataModel> call,
                                                   @NonNull Throwable t) {
                             }
                         }
                );
    }

    /**
     * Binds a new MoviesMysteryAdapter, hides the animation and wires taps by position.
     */
    private void setUpMysteryView(){
        //Mystery Movies
        mysteryAdapter = new MoviesMysteryAdapter(context, movie_mystery_list);
        gridViewMystery.setAdapter(mysteryAdapter);

        //set the animation view to gone
        animationView.setVisibility(View.GONE);

        // gridview item on click listener
        gridViewMystery.setOnItemClickListener(new TwoWayAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, MoviesDetailsActivity.class);
                // Position i reads mysteryArray entry i.
                intent.putExtra("postId", mysteryArray.get(position).getPostId());
                startActivity(intent);
            }
        });
    }

    /**
     * Same flow as getAction, with "10749" as the genre string.
     */
    private void getRomance(){
        romanceArray = new ArrayList<>();

        movie_romance_list = new ArrayList<>();

        // Sends the key and "10749"; results fill romanceArray.
        movieServiceClient.getMoviesByGenre(Config.TMDB_KEY,"10749")
                .enqueue(new Callback<TMDBDataModel>() {
                             @Override
                             public void onResponse(@NonNull Call<TMDBDataModel> call,
                                                    @NonNull Response<TMDBDataModel> response) {
                                 // A reply without a body leaves the romance grid unbound.
                                 if (response.body() == null) return;
                                 romanceArray.addAll(response.body().getResults());
                                 // One map per romance movie, kept in order.
                                 for (int i = 0; i < romanceArray.size(); i++) {
                                     HashMap<String, String> map = new HashMap<>();

                                     map.put(MOVIE_ROMANCE_TITLE, romanceArray.get(i).getPostTitle());

                                     map.put(MOVIE_ROMANCE_POSTER, romanceArray.get(i).getPosterPath());

                                     movie_romance_list.add(map);
                                 }

                                 // Binds the grid after the maps are built.
                                 setUpRomanceView();
                             }

                             // A failure leaves the row empty.
                             @Override
                             public void onFailure(@NonNull Call<TMDBDataModel> call,
                                                   @NonNull Throwable t) {
                             }
                         }
                );
    }

    /**
     * Binds the romance grid to a new adapter, hides the animation and opens details on tap.
     */
    private void setUpRomanceView(){
        //Romance Movies
        romanceAdapter = new MoviesRomanceAdapter(context, movie_romance_list);
        gridViewRomance.setAdapter(romanceAdapter);

        //set the animation view to gone
        animationView.setVisibility(View.GONE);

        // gridview item on click listener
        gridViewRomance.setOnItemClickListener(new TwoWayAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, MoviesDetailsActivity.class);
                // The tapped position indexes romanceArray, matching map order.
                intent.putExtra("postId", romanceArray.get(position).getPostId());
                startActivity(intent);
            }
        });
    }

    /**
     * Same flow as getAction, with "878" as the genre string; its setup method is named
     * setUpScFiView.
     */
    private void getSciFi(){
        sciFiArray = new ArrayList<>();

        movie_scifi_list = new ArrayList<>();

        // Sends the key and "878"; results go to sciFiArray.
        movieServiceClient.getMoviesByGenre(Config.TMDB_KEY,"878")
                .enqueue(new Callback<TMDBDataModel>() {
                             @Override
                             public void onResponse(@NonNull Call<TMDBDataModel> call,
                                                    @NonNull Response<TMDBDataModel> response) {
                                 // A reply without a body returns with both lists empty.
                                 if (response.body() == null) return;
                                 sciFiArray.addAll(response.body().getResults());
                                 // One map per movie, in sciFiArray order.
                                 for (int i = 0; i < sciFiArray.size(); i++) {
                                     HashMap<String, String> map = new HashMap<>();

                                     map.put(MOVIE_SCIFI_TITLE, sciFiArray.get(i).getPostTitle());

                                     map.put(MOVIE_SCIFI_POSTER, sciFiArray.get(i).getPosterPath());

                                     movie_scifi_list.add(map);
                                 }

                                 // Calls setUpScFiView, the setup for this row, after the loop.
                                 setUpScFiView();
                             }

                             // A failure leaves the row empty.
                             @Override
                             public void onFailure(@NonNull Call<TMDBDataModel> call,
                                                   @NonNull Throwable t) {
                             }
                         }
                );
    }

    /**
     * Binds a new MoviesSciFiAdapter, hides the animation and routes taps into sciFiArray.
     */
    private void setUpScFiView(){
        //Sci-Fi Movies
        sciFiAdapter = new MoviesSciFiAdapter(context, movie_scifi_list);
        gridViewSciFi.setAdapter(sciFiAdapter);

        //set the animation view to gone
        animationView.setVisibility(View.GONE);

        // gridview item on click listener
        gridViewSciFi.setOnItemClickListener(new TwoWayAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, MoviesDetailsActivity.class);
                // Position i reads sciFiArray entry i.
                intent.putExtra("postId", sciFiArray.get(position).getPostId());
                startActivity(intent);
            }
        });
    }

    /**
     * Same flow as getAction, with "10770" as the genre string.
     */
    private void getTVMovie(){
        tvMovieArray = new ArrayList<>();

        movie_tvmovie_list = new ArrayList<>();

        // Sends the key and "10770"; results fill tvMovieArray.
        movieServiceClient.getMoviesByGenre(Config.TMDB_KEY,"10770")
                .enqueue(new Callback<TMDBDataModel>() {
                             @Override
                             public void onResponse(@NonNull Call<TMDBDataModel> call,
                                                    @NonNull Response<TMDBDataModel> response) {
                                 // A reply without a body skips filling and binding.
                                 if (response.body() == null) return;
                                 tvMovieArray.addAll(response.body().getResults());
                                 // Builds one map per movie, in reply order.
                                 for (int i = 0; i < tvMovieArray.size(); i++) {
                                     HashMap<String, String> map = new HashMap<>();

                                     map.put(MOVIE_TVMOVIE_TITLE, tvMovieArray.get(i).getPostTitle());

                                     map.put(MOVIE_TVMOVIE_POSTER, tvMovieArray.get(i).getPosterPath());

                                     movie_tvmovie_list.add(map);
                                 }

                                 // Binds the grid once the maps are in place.
                                 setUpTVMovieView();
                             }

                             // A failure leaves this row empty.
                             @Override
                             public void onFailure(@NonNull Call<TMDBDataModel> call,
                                                   @NonNull Throwable t) {
                             }
                         }
                );
    }

    /**
     * Binds the grid to a new MoviesTVMovieAdapter, hides the animation and wires taps into
     * tvMovieArray.
     */
    private void setUpTVMovieView(){
        //TV Movies
        tvMovieAdapter = new MoviesTVMovieAdapter(context, movie_tvmovie_list);
        gridViewTVMovie.setAdapter(tvMovieAdapter);

        //set the animation view to gone
        animationView.setVisibility(View.GONE);

        // gridview item on click listener
        gridViewTVMovie.setOnItemClickListener(new TwoWayAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, MoviesDetailsActivity.class);
                // The tapped position indexes tvMovieArray, matching movie_tvmovie_list.
                intent.putExtra("postId", tvMovieArray.get(position).getPostId());
                startActivity(intent);
            }
        });
    }

    /**
     * Same flow as getAction, with "53" as the genre string; its setup method is named
     * setUpThriilerView.
     */
    private void getThriller(){
        thrillerArray = new ArrayList<>();

        movie_thriller_list = new ArrayList<>();

        // Sends the key and "53"; results go to thrillerArray.
        movieServiceClient.getMoviesByGenre(Config.TMDB_KEY,"53")
                .enqueue(new Callback<TMDBDataModel>() {
                             @Override
                             public void onResponse(@NonNull Call<TMDBDataModel> call,
                                                    @NonNull Response<TMDBDataModel> response) {
                                 // A reply without a body leaves both thriller lists empty.
                                 if (response.body() == null) return;
                                 thrillerArray.addAll(response.body().getResults());
                                 // One map per thriller movie, in array order.
                                 for (int i = 0; i < thrillerArray.size(); i++) {
                                     HashMap<String, String> map = new HashMap<>();

                                     map.put(MOVIE_THRILLER_TITLE, thrillerArray.get(i).getPostTitle());

                                     map.put(MOVIE_THRILLER_POSTER, thrillerArray.get(i).getPosterPath());

                                     movie_thriller_list.add(map);
                                 }

                                 // Calls setUpThriilerView, the setup for this row, after the
                                 // loop.
                                 setUpThriilerView();
                             }

                             // A failure leaves the row empty.
                             @Override
                             public void onFailure(@NonNull Call<TMDBDataModel> call,
                                                   @NonNull Throwable t) {
                             }
                         }
                );
    }

    /**
     * Binds a new MoviesThrillerAdapter, hides the animation and opens details for the tapped
     * position.
     */
    private void setUpThriilerView(){
        //Thriller Movies
        thrillerAdapter = new MoviesThrillerAdapter(context, movie_thriller_list);
        gridViewThriller.setAdapter(thrillerAdapter);

        //set the animation view to gone
        animationView.setVisibility(View.GONE);

        // gridview item on click listener
        gridViewThriller.setOnItemClickListener(new TwoWayAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, MoviesDetailsActivity.class);
                // Position i reads thrillerArray entry i.
                intent.putExtra("postId", thrillerArray.get(position).getPostId());
                startActivity(intent);
            }
        });
    }

    /**
     * Same flow as getAction, with "10752" as the genre string.
     */
    private void getWar(){
        warArray = new ArrayList<>();

        movie_war_list = new ArrayList<>();

        // Sends the key and "10752"; results fill warArray.
        movieServiceClient.getMoviesByGenre(Config.TMDB_KEY,"10752")
                .enqueue(new Callback<TMDBDataModel>() {
                             @Override
                             public void onResponse(@NonNull Call<TMDBDataModel> call,
                                                    @NonNull Response<TMDBDataModel> response) {
                                 // A reply without a body returns before any list changes.
                                 if (response.body() == null) return;
                                 warArray.addAll(response.body().getResults());
                                 // Builds parallel maps in warArray order.
                                 for (int i = 0; i < warArray.size(); i++) {
                                     HashMap<String, String> map = new HashMap<>();

                                     map.put(MOVIE_WAR_TITLE, warArray.get(i).getPostTitle());

                                     map.put(MOVIE_WAR_POSTER, warArray.get(i).getPosterPath());

                                     movie_war_list.add(map);
                                 }

                                 // Binds the grid once the loop ends.
                                 setUpWarView();
                             }

                             // A failure leaves the war row empty.
                             @Override
                             public void onFailure(@NonNull Call<TMDBDataModel> call,
                                                   @NonNull Throwable t) {
                             }
                         }
                );
    }

    /**
     * Binds the war grid to a new adapter, hides the animation and routes taps by position.
     */
    private void setUpWarView(){
        //War Movies
        warAdapter = new MoviesWarAdapter(context, movie_war_list);
        gridViewWar.setAdapter(warAdapter);

        //set the animation view to gone
        animationView.setVisibility(View.GONE);

        // gridview item on click listener
        gridViewWar.setOnItemClickListener(new TwoWayAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, MoviesDetailsActivity.class);
                // The tapped position indexes warArray, in step with its maps.
                intent.putExtra("postId", warArray.get(position).getPostId());
                startActivity(intent);
            }
        });
    }

    /**
     * Same flow as getAction, with "37" as the genre string. It is the last loader started by
     * getMovies, though its reply may land at any point.
     */
    private void getWestern(){
        westernArray = new ArrayList<>();

        movie_western_list = new ArrayList<>();

        // Sends the key and "37"; results go to westernArray.
        movieServiceClient.getMoviesByGenre(Config.TMDB_KEY,"37")
                .enqueue(new Callback<TMDBDataModel>() {
                             @Override
                             public void onResponse(@NonNull Call<TMDBDataModel> call,
                                                    @NonNull Response<TMDBDataModel> response) {
                                 // A reply without a body leaves the western grid unbound.
                                 if (response.body() == null) return;
                                 westernArray.addAll(response.body().getResults());
                                 // One map per western movie, in reply order.
                                 for (int i = 0; i < westernArray.size(); i++) {
                                     HashMap<String, String> map = new HashMap<>();

                                     map.put(MOVIE_WESTERN_TITLE, westernArray.get(i).getPostTitle());

                                     map.put(MOVIE_WESTERN_POSTER, westernArray.get(i).getPosterPath());

                                     movie_western_list.add(map);
                                 }

                                 // Binds the grid after the maps are built.
                                 setUpWesternView();
                             }

                             // A failure leaves the row empty.
                             @Override
                             public void onFailure(@NonNull Call<TMDBDataModel> call,
                                                   @NonNull Throwable t) {
                             }
                         }
                );
    }
    
    /**
     * Binds a new MoviesWesternAdapter, hides the animation and wires taps into westernArray.
     */
    private void setUpWesternView(){
        //Western Movies
        westernAdapter = new MoviesWesternAdapter(context, movie_western_list);
        gridViewWestern.setAdapter(westernAdapter);

        //set the animation view to gone
        animationView.setVisibility(View.GONE);

        // gridview item on click listener
        gridViewWestern.setOnItemClickListener(new TwoWayAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, MoviesDetailsActivity.class);
                // Position i reads westernArray entry i.
                intent.putExtra("postId", westernArray.get(position).getPostId());
                startActivity(intent);
            }
        });
    }


    /**
     * Tears down the slider subscription and the static slider state as the fragment is destroyed.
     * Enqueued Retrofit calls are not cancelled here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops further slider callbacks, so onComplete cannot build a slider for a
        // fragment that is gone. Only the newest subscription's handle is held.
        disposable.dispose();
        // The static slider is let go with this fragment's view, unless a newer view holds it.
        if (sliderHome == root.findViewById(R.id.slider_home)) {
            // Clearing the static reference drops the slider view when it is this fragment's own.
            sliderHome = null;
            // Resetting the flag means the next reader does not see focus left over from a slider
            // that no longer exists.
            sliderFocused = false;
        }
    }

}
