/*
 * Builds the TV-shows home screen: a trending slider on top and seventeen horizontal rows (latest,
 * discover and fifteen rows each fetched by a genre id). onCreateView injects the service client,
 * inflates the layout and calls setView, which finds the views and calls getShows to send every
 * request at once. Each row's Retrofit callback fills a PostModelTV list and a matching list of
 * title/poster maps, then its setUp method attaches an adapter, hides the loading animation and
 * sends taps to ShowsDetailsActivity with the postId at that position. The slider uses an RxJava
 * observable instead and is built only when that stream completes. The public static slider view
 * and its focus flag outlive this fragment, so onDestroy clears them while they still point at
 * this fragment's view.
 */
package com.app.mlounge.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.app.mlounge.Activities.ShowsDetailsActivity;
import com.app.mlounge.AdaptersShows.ShowsActionAdapter;
import com.app.mlounge.AdaptersShows.ShowsAnimationAdapter;
import com.app.mlounge.AdaptersShows.ShowsLatestAdapter;
import com.app.mlounge.AdaptersShows.ShowsRecomendedAdapter;
import com.app.mlounge.AdaptersShows.ShowscomedyAdapter;
import com.app.mlounge.AdaptersShows.ShowscrimeAdapter;
import com.app.mlounge.AdaptersShows.ShowsdocumentaryAdapter;
import com.app.mlounge.AdaptersShows.ShowsdramaAdapter;
import com.app.mlounge.AdaptersShows.ShowsfamilyAdapter;
import com.app.mlounge.AdaptersShows.ShowskidsAdapter;
import com.app.mlounge.AdaptersShows.ShowsmysteryAdapter;
import com.app.mlounge.AdaptersShows.ShowsrealityAdapter;
import com.app.mlounge.AdaptersShows.ShowsscifiAdapter;
import com.app.mlounge.AdaptersShows.ShowssoapAdapter;
import com.app.mlounge.AdaptersShows.ShowstalkAdapter;
import com.app.mlounge.AdaptersShows.ShowswarAdapter;
import com.app.mlounge.AdaptersShows.ShowswesternAdapter;
import com.app.mlounge.AdaptersShows.TVSliderAdapter;
import com.app.mlounge.App;
import com.app.mlounge.Models.PostModelTV;
import com.app.mlounge.Models.TMDBDataModelTV;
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
 * For every row this class keeps four fields: a grid, its adapter, the fetched PostModelTV list
 * and the map list given to the adapter. Callbacks reach these only through the fields, so the
 * lists a get method creates are the ones its setUp method and its click listener later read.
 */
public class FragmentShows extends Fragment {
    /**
     * Map keys under which each row stores a show's title and poster; each row writes only its own
     * pair. They are public, static and not final, so other code can read them, and any write to
     * one changes the key used by every later load of that row.
     */
    public static String SHOW_ACTION_TITLE = "show_action_title";
    public static String SHOW_ACTION_POSTER = "show_action_poster";
    public static String SHOW_ANIMATION_TITLE = "show_animation_title";
    public static String SHOW_ANIMATION_POSTER = "show_animation_poster";
    public static String SHOW_COMEDY_TITLE = "show_comedy_title";
    public static String SHOW_COMEDY_POSTER = "show_comedy_poster";
    public static String SHOW_CRIME_TITLE = "show_crime_title";
    public static String SHOW_CRIME_POSTER = "show_crime_poster";
    public static String SHOW_DOCUMENTARY_TITLE = "show_documentary_title";
    public static String SHOW_DOCUMENTARY_POSTER = "show_documentary_poster";
    public static String SHOW_DRAMA_TITLE = "show_drama_title";
    public static String SHOW_DRAMA_POSTER = "show_drama_poster";
    public static String SHOW_FAMILY_TITLE = "show_family_title";
    public static String SHOW_FAMILY_POSTER = "show_family_poster";
    public static String SHOW_KIDS_TITLE = "show_kids_title";
    public static String SHOW_KIDS_POSTER = "show_kids_poster";
    public static String SHOW_HISTORY_TITLE = "show_history_title";
    public static String SHOW_HISTORY_POSTER = "show_history_poster";
    public static String SHOW_HORROR_TITLE = "show_horror_title";
    public static String SHOW_HORROR_POSTER = "show_horror_poster";
    public static String SHOW_ROMANCE_TITLE = "show_romance_title";
    public static String SHOW_ROMANCE_POSTER = "show_romance_poster";
    public static String SHOW_LATEST_TITLE = "show_trending_title";
    public static String SHOW_LATEST_POSTER = "show_trending_poster";
    public static String SHOW_MUSIC_TITLE = "show_music_title";
    public static String SHOW_MUSIC_POSTER = "show_music_poster";
    public static String SHOW_MYSTERY_TITLE = "show_mystery_title";
    public static String SHOW_MYSTERY_POSTER = "show_mystery_poster";
    public static String SHOW_REALITY_TITLE = "show_reality_title";
    public static String SHOW_REALITY_POSTER = "show_reality_poster";
    /**
     * The recommended pair is the one the discover request's row writes under, in
     * getRecommendedShows.
     */
    public static String SHOW_RECOMENDED_TITLE = "show_recomended_title";

    public static String SHOW_RECOMENDED_POSTER = "show_recomended_poster";
    public static String SHOW_SCIFI_TITLE = "show_scifi_title";
    public static String SHOW_SCIFI_POSTER = "show_scifi_poster";
    public static String SHOW_SOAP_TITLE = "show_soap_title";
    public static String SHOW_SOAP_POSTER = "show_soap_poster";
    public static String SHOW_TALK_TITLE = "show_talk_title";
    public static String SHOW_TALK_POSTER = "show_talk_poster";
    public static String SHOW_WAR_TITLE = "show_war_title";
    public static String SHOW_WAR_POSTER = "show_war_poster";
    public static String SHOW_WESTERN_TITLE = "show_western_title";
    public static String SHOW_WESTERN_POSTER = "show_western_poster";
    /**
     * Static, so it is reachable without a fragment instance and survives this fragment; setView
     * reassigns it on each run, so the most recently created view wins.
     */
    public static PlutoView tvsliderHome;
    /**
     * True while the slider holds focus; the focus listener sets it together with stopping or
     * restarting auto-cycling, and onDestroy resets it to false along with the slider.
     */
    public static boolean tvsliderFocused;
    /**
     * The inflation container's context, taken in onCreateView; adapters are built with it and the
     * slider click starts the detail screen through it.
     */
    Context context;
    /**
     * Inflated layout; every findViewById in setView and the slider check in onDestroy search this
     * view.
     */
    View root;
    private ScrollView scrollView;
    /**
     * Loading indicator; setView shows it and it is hidden by whichever row or slider finishes
     * first, or by a slider error, so one success is enough to remove it.
     */
    private LottieAnimationView animationView;
    /**
     * Attached to the slider only in setUpTrandingView, after the slider has an adapter.
     */
    private PlutoIndicator tvsliderIndicator;
    private TVSliderAdapter tvsliderAdapter;
    /**
     * Null until injectRetrofit runs in onCreateView; every get method calls it, so no request may
     * start before that injection.
     */
    @Inject
    MovieServiceClient showServiceClient;
    //trending
    private List<PostModelTV> postModelTvList;
    /**
     * Set in onSubscribe and disposed in onDestroy, which stops the trending request if it is
     * still running.
     */
    private Disposable disposable;
    //trending

    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * For each row below, the PostModelTV list and the map list are filled in the same loop, so
     * index i in one always describes index i in the other.
     */
    private TwoWayGridView gridViewLatest;
    private ShowsLatestAdapter showsLatestAdapter;
    private ArrayList<PostModelTV> latestArray;
    private ArrayList<HashMap<String, String>> show_latest_list;

    private TwoWayGridView gridViewRecommended;
    private ShowsRecomendedAdapter recomendedAdapter;
    private ArrayList<PostModelTV> recommendedArray;
    private ArrayList<HashMap<String, String>> show_recommended_list;

    private TwoWayGridView gridViewAction;
    private ShowsActionAdapter actionAdapter;
    private ArrayList<PostModelTV> actionArray;
    private ArrayList<HashMap<String, String>> show_action_list;

    private TwoWayGridView gridViewanimation;
    private ShowsAnimationAdapter animationAdapter;
    private ArrayList<PostModelTV> animationArray;
    private ArrayList<HashMap<String, String>> show_animation_list;

    private TwoWayGridView gridViewcomedy;
    private ShowscomedyAdapter comedyAdapter;
    private ArrayList<PostModelTV> comedyArray;
    private ArrayList<HashMap<String, String>> show_comedy_list;

    private TwoWayGridView gridViewcrime;
    private ShowscrimeAdapter crimeAdapter;
    private ArrayList<PostModelTV> crimeArray;
    private ArrayList<HashMap<String, String>> show_crime_list;

    private TwoWayGridView gridViewdocumentary;
    private ShowsdocumentaryAdapter documentaryAdapter;
    private ArrayList<PostModelTV> documentaryArray;
    private ArrayList<HashMap<String, String>> show_documentary_list;

    private TwoWayGridView gridViewdrama;
    private ShowsdramaAdapter dramaAdapter;
    private ArrayList<PostModelTV> dramaArray;
    private ArrayList<HashMap<String, String>> show_drama_list;

    private TwoWayGridView gridViewfamily;
    private ShowsfamilyAdapter familyAdapter;
    private ArrayList<PostModelTV> familyArray;
    private ArrayList<HashMap<String, String>> show_family_list;

    private TwoWayGridView gridViewkids;
    private ShowskidsAdapter kidsAdapter;
    private ArrayList<PostModelTV> kidsArray;
    private ArrayList<HashMap<String, String>> show_kids_list;

    private TwoWayGridView gridViewmystery;
    private ShowsmysteryAdapter mysteryAdapter;
    private ArrayList<PostModelTV> mysteryArray;
    private ArrayList<HashMap<String, String>> show_mystery_list;

    private TwoWayGridView gridViewreality;
    private ShowsrealityAdapter realityAdapter;
    private ArrayList<PostModelTV> realityArray;
    private ArrayList<HashMap<String, String>> show_reality_list;

    private TwoWayGridView gridViewscifi;
    private ShowsscifiAdapter scifiAdapter;
    private ArrayList<PostModelTV> scifiArray;
    private ArrayList<HashMap<String, String>> show_scifi_list;

    private TwoWayGridView gridViewsoap;
    private ShowssoapAdapter soapAdapter;
    private ArrayList<PostModelTV> soapArray;
    private ArrayList<HashMap<String, String>> show_soap_list;

    private TwoWayGridView gridViewtalk;
    private ShowstalkAdapter talkAdapter;
    private ArrayList<PostModelTV> talkArray;
    private ArrayList<HashMap<String, String>> show_talk_list;

    private TwoWayGridView gridViewwar;
    private ShowswarAdapter warAdapter;
    private ArrayList<PostModelTV> warArray;
    private ArrayList<HashMap<String, String>> show_war_list;

    private TwoWayGridView gridViewwestern;
    private ShowswesternAdapter westernAdapter;
    private ArrayList<PostModelTV> westernArray;
    private ArrayList<HashMap<String, String>> show_western_list;


    /**
     * Runs the setup in a fixed order: take the context, inject dependencies, inflate, then build
     * views. setView needs both root and showServiceClient, so it must stay last.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The container's context is stored and used later for adapters and the slider's
        // startActivity.
        context = container.getContext();
        ((App) getActivity().getApplication()).getRetrofitComponent().injectRetrofit(FragmentShows.this);
        // attachToRoot is false because the fragment system adds the returned view itself;
        // attaching here as well would add it twice.
        root = inflater.inflate(R.layout.fragment_shows, container, false);

        // Writes the static Config.Instance each time this view is created; being static, the
        // value persists after the fragment goes away until something else writes it.
        Config.Instance = "SHOW";

        // Everything network-bound starts from here, so a returned view is usually empty, and rows
        // fill in as each response arrives.
        setView();
        return root;
    }

    /**
     * Finds every view, sets the slider's focus and click listeners and the refresh listener, then
     * calls getShows. The refresh listener calls this method again, so a second run repeats every
     * lookup and request and replaces all row lists and adapters.
     */
    private void setView() {

        animationView = root.findViewById(R.id.animation_view);
        // Shown before any request goes out, so the screen has a visible loading state until the
        // first callback hides it.
        animationView.setVisibility(View.VISIBLE);

        // Reassigning the static field here makes it refer to this fragment's slider; onDestroy
        // compares against this same view to decide whether to clear it.
        tvsliderHome = root.findViewById(R.id.slider_home);
        tvsliderIndicator = root.findViewById(R.id.slider_indicator);
        // Focus pauses auto-cycling so the slide under focus stays put while it can be clicked;
        // losing focus restarts cycling. The flag is kept in step in both branches.
        tvsliderHome.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    tvsliderFocused = true;
                    // Stopping here means a click then opens the slide that was focused, not one
                    // that cycled in after.
                    tvsliderHome.stopAutoCycle();
                } else {
                    tvsliderFocused = false;
                    // Uses the no-argument start, unlike setUpTrandingView, which passes an
                    // interval and a flag; the slider's own defaults then apply.
                    tvsliderHome.startAutoCycle();
                }
            }
        });

        // The slider's current position doubles as an index into postModelTvList, the same list
        // TVSliderAdapter was built from, so slide n opens show n.
        tvsliderHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the trending load ends, or after it failed, there is no show to open.
                if (tvsliderHome.getCurrentPosition() >= postModelTvList.size()) return;
                Intent i = new Intent(context, ShowsDetailsActivity.class);
                // For example, with 20 trending shows and the slider on slide 4, this sends
                // postModelTvList.get(4).getPostId() under the "postId" extra.
                i.putExtra("postId", postModelTvList.get(tvsliderHome.getCurrentPosition()).getPostId());
                // Started through the stored container context rather than the fragment's own
                // startActivity, unlike the row clicks.
                context.startActivity(i);
            }
        });

        swipeRefreshLayout = root.findViewById(R.id.swipe_container);
        // Disabled, so the layout ignores the pull-down gesture; the listener below only runs if a
        // refresh is started some other way.
        swipeRefreshLayout.setEnabled(false);
        // A refresh rebuilds the whole screen through setView instead of reloading single rows.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is cleared first because setView never touches it, and it would
                // otherwise keep spinning.
                swipeRefreshLayout.setRefreshing(false);
                // Re-running setView makes each get method create new lists, so the old data is
                // replaced rather than appended to.
                setView();
            }
        });

        // All grids must be found before getShows runs, because each setUp method calls setAdapter
        // on these fields as soon as its response arrives.
        gridViewLatest = root.findViewById(R.id.grid_view_movies_latest);
        gridViewRecommended = root.findViewById(R.id.grid_view_movies_recomended);
        gridViewAction = root.findViewById(R.id.grid_view_movies_action);
        gridViewanimation = root.findViewById(R.id.grid_view_movies_animation);
        gridViewcomedy = root.findViewById(R.id.grid_view_movies_comedy);
        gridViewcrime = root.findViewById(R.id.grid_view_movies_crime);
        gridViewdocumentary = root.findViewById(R.id.grid_view_movies_documentary);
        gridViewdrama = root.findViewById(R.id.grid_view_movies_drama);
        gridViewfamily = root.findViewById(R.id.grid_view_movies_family);
        gridViewkids = root.findViewById(R.id.grid_view_movies_kids);
        gridViewmystery = root.findViewById(R.id.grid_view_movies_mystery);
        gridViewreality = root.findViewById(R.id.grid_view_movies_reality);
        gridViewscifi = root.findViewById(R.id.grid_view_movies_scifi);
        gridViewsoap = root.findViewById(R.id.grid_view_movies_soap);
        gridViewtalk = root.findViewById(R.id.grid_view_movies_talk);
        gridViewwar = root.findViewById(R.id.grid_view_movies_war);
        gridViewwestern = root.findViewById(R.id.grid_view_movies_western);
        scrollView = root.findViewById(R.id.scrollview);
        // Called last, so every view field above is set by the time any callback can run.
        getShows();

    }

    /**
     * Sends all eighteen requests one after another without waiting, so they run at the same time.
     * Call order only sets the order they are sent; rows fill in the order responses arrive, and
     * each row is independent of the others.
     */
    private void getShows() {

           /*slider*/
        getTranding();
        /*slider*/

        /*first row*/
        getLatestShows();
        /*second row*/
        getRecommendedShows();
        /* third row*/
        getActionAdventure();
        /* 4 row*/
        getanimation();
        /* 5 row*/
        getcomedy();
        /* 6 row*/
        getcrime();
        /* 7 row*/
        getdocumentary();
        /* 8 row*/
        getdrama();
        /* 9 row*/
        getfamily();
        /* 10 row*/
        getkids();
        /* 11 row*/
        getmystery();
        /* 12 row*/
        getreality();
        /* 13 row*/
        getscifi();
        /* 14 row*/
        getsoap();
        /* 15 row*/
        gettalk();
        /* 16 row*/
        getwar();
        /* 17 row*/
        getwestern();

    }

    /**
     * Fetches the row for genre id "37". It creates this row's two lists, enqueues the call and,
     * on a response with a body, fills both lists and calls setUpwesternView. Retrofit on Android
     * runs these callbacks on the main thread, so the grid can be touched in them directly.
     */
    private void getwestern() {
        // New lists on every call mean a refresh starts this row from empty instead of adding to
        // the previous results.
        westernArray = new ArrayList<>();
        show_western_list = new ArrayList<>();

        // The genre id is sent as a string together with the key from Config; the same call shape
        // is used by every genre row, with only the id changing.
        showServiceClient
                .getTVByGenre(Config.TMDB_KEY, "37")
                .enqueue(new Callback<TMDBDataModelTV>() {
                    @Override
                    public void onResponse(Call<TMDBDataModelTV> call, Response<TMDBDataModelTV> response) {
                        // Each result becomes one map holding its title and poster under this
                        // row's own keys. The map list and westernArray are filled in step, so
                        // grid position i matches array index i. A later click reads the postId
                        // from that index. A non-success status (a refused key, a server error)
                        // has no body; the row then stays empty, as on failure, in every row.
                        if (response.body() == null) return;
                        westernArray.addAll(response.body().getResults());
                        for (int i = 0; i < westernArray.size(); i++) {
                            HashMap<String, String> header = new HashMap<>();
                            header.put(SHOW_WESTERN_TITLE, westernArray.get(i).getPostTitle());
                            header.put(SHOW_WESTERN_POSTER, westernArray.get(i).getPosterPath());
                            show_western_list.add(header);
                        }
                        setUpwesternView();
                    }

                    // A network failure is dropped with no retry or message; the grid keeps
                    // whatever adapter it had, which is none on a first load.
                    @Override
                    public void onFailure(Call<TMDBDataModelTV> call, Throwable throwable) {
                    }
                });

    }

    /**
     * Binds the western grid to its map list, hides the loading animation and routes taps by
     * position into westernArray. It runs only after both lists are filled, so the adapter and the
     * click listener see the same items.
     */
    private void setUpwesternView() {
        westernAdapter = new ShowswesternAdapter(context, show_western_list);
        gridViewwestern.setAdapter(westernAdapter);
        // Every row's setUp method hides the animation; a repeat call on an already hidden view
        // changes nothing, so the first row to arrive removes it.
        animationView.setVisibility(View.GONE);
        // The position given to the listener is the grid position, which equals the westernArray
        // index because both lists were filled in one loop.
        gridViewwestern.setOnItemClickListener(new TwoWayAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
                Intent movieDetailsIntent = new Intent(context, ShowsDetailsActivity.class);
                movieDetailsIntent.putExtra("postId", westernArray.get(position).getPostId());
                // The fragment's startActivity is used here, which requires the fragment to be
                // attached to its activity when the tap happens.
                startActivity(movieDetailsIntent);
            }
        });
    }

    /**
     * Fetches the row for genre id "10768" the same way as getwestern, filling warArray and
     * show_war_list before setUpwarView runs.
     */
    private void getwar() {
        // Both lists are created before the request is enqueued, so they exist by the time the
        // callback writes to them.
        warArray = new ArrayList<>();
        show_war_list = new ArrayList<>();

        showServiceClient
                .getTVByGenre(Config.TMDB_KEY, "10768")
                .enqueue(new Callback<TMDBDataModelTV>() {
                    @Override
                    public void onResponse(Call<TMDBDataModelTV> call, Response<TMDBDataModelTV> response) {
                        if (response.body() == null) return;
                        // For example, a body holding 20 results makes this loop build 20 maps;
                        // the grid then shows 20 cells, and tapping cell 3 opens warArray.get(3).
                        warArray.addAll(response.body().getResults());
                        for (int i = 0; i < warArray.size(); i++) {
                            HashMap<String, String> header = new HashMap<>();
                            header.put(SHOW_WAR_TITLE, warArray.get(i).getPostTitle());
                            header.put(SHOW_WAR_POSTER, warArray.get(i).getPosterPath());
                            show_war_list.add(header);
                        }
                        setUpwarView();
                    }

                    // Left empty, so a failed war request only leaves this row blank; other rows
                    // and the slider still load.
                    @Override
                    public void onFailure(Call<TMDBDataModelTV> call, Throwable throwable) {
                    }
                });

    }

    /**
     * Sets the war row's adapter, hides the animation and opens the detail screen for the tapped
     * position.
     */
    private void setUpwarView() {
        warAdapter = new ShowswarAdapter(context, show_war_list);
        gridViewwar.setAdapter(warAdapter);
        animationView.setVisibility(View.GONE);
        gridViewwar.setOnItemClickListener(new TwoWayAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
                Intent movieDetailsIntent = new Intent(context, ShowsDetailsActivity.class);
                // The detail screen is told which show to open only through the "postId" extra, so
                // every row uses the same key.
                movieDetailsIntent.putExtra("postId", warArray.get(position).getPostId());
                startActivity(movieDetailsIntent);
            }
        });
    }

    /**
     * Fetches the row for genre id "10767"; like every genre row it calls getTVByGenre and fills
     * its two lists in the response callback.
     */
    private void gettalk() {
        talkArray = new ArrayList<>();
        show_talk_list = new ArrayList<>();

        showServiceClient
                .getTVByGenre(Config.TMDB_KEY, "10767")
                .enqueue(new Callback<TMDBDataModelTV>() {
                    @Override
                    public void onResponse(Call<TMDBDataModelTV> call, Response<TMDBDataModelTV> response) {
                        if (response.body() == null) return;
                        // If the results are empty, the loop runs zero times and the grid gets an
                        // empty adapter, yet the animation is still hidden in setUptalkView.
                        talkArray.addAll(response.body().getResults());
                        for (int i = 0; i < talkArray.size(); i++) {
                            HashMap<String, String> header = new HashMap<>();
                            header.put(SHOW_TALK_TITLE, talkArray.get(i).getPostTitle());
                            header.put(SHOW_TALK_POSTER, talkArray.get(i).getPosterPath());
                            show_talk_list.add(header);
                        }
                        setUptalkView();
                    }

                    @Override
                    public void onFailure(Call<TMDBDataModelTV> call, Throwable throwable) {
                    }
                });

    }

    /**
     * Attaches the talk adapter and click listener; the listener reads talkArray when the tap
     * happens, not when it is set.
     */
    private void setUptalkView() {
        talkAdapter = new ShowstalkAdapter(context, show_talk_list);
        gridViewtalk.setAdapter(talkAdapter);
        animationView.setVisibility(View.GONE);
        gridViewtalk.setOnItemClickListener(new TwoWayAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
                Intent movieDetailsIntent = new Intent(context, ShowsDetailsActivity.class);
                // talkArray is looked up through the field, so after a refresh the tap reads
                // whatever list the field holds at that moment.
                movieDetailsIntent.putExtra("postId", talkArray.get(position).getPostId());
                startActivity(movieDetailsIntent);
            }
        });
    }

    /**
     * Fetches the row for genre id "10766" and hands the filled lists to setUpsoapView.
     */
    private void getsoap() {
        soapArray = new ArrayList<>();
        show_soap_list = new ArrayList<>();

        showServiceClient
                .getTVByGenre(Config.TMDB_KEY, "10766")
                .enqueue(new Callback<TMDBDataModelTV>() {
                    @Override
                    public void onResponse(Call<TMDBDataModelTV> call, Response<TMDBDataModelTV> response) {
                        if (response.body() == null) return;
                        // All results in the body are copied in one step, before the loop reads
                        // them back by index to build the maps.
                        soapArray.addAll(response.body().getResults());
                        for (int i = 0; i < soapArray.size(); i++) {
                            HashMap<String, String> header = new HashMap<>();
                            header.put(SHOW_SOAP_TITLE, soapArray.get(i).getPostTitle());
                            header.put(SHOW_SOAP_POSTER, soapArray.get(i).getPosterPath());
                            show_soap_list.add(header);
                        }
                        // Runs only on a response with a body; no other path builds this row.
                        setUpsoapView();
                    }

                    @Override
                    public void onFailure(Call<TMDBDataModelTV> call, Throwable throwable) {
                    }
                });

    }

    /**
     * Builds the soap row's adapter from the map list and wires taps to soapArray by the same
     * index.
     */
    private void setUpsoapView() {
        soapAdapter = new ShowssoapAdapter(context, show_soap_list);
        gridViewsoap.setAdapter(soapAdapter);
        animationView.setVisibility(View.GONE);
        gridViewsoap.setOnItemClickListener(new TwoWayAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
                Intent movieDetailsIntent = new Intent(context, ShowsDetailsActivity.class);
                movieDetailsIntent.putExtra("postId", soapArray.get(position).getPostId());
                startActivity(movieDetailsIntent);
            }
        });
    }

    /**
     * Fetches the row for genre id "10765", the same pattern as the other genre rows.
     */
    private void getscifi() {
        scifiArray = new ArrayList<>();
        show_scifi_list = new ArrayList<>();

        showServiceClient
                .getTVByGenre(Config.TMDB_KEY, "10765")
                .enqueue(new Callback<TMDBDataModelTV>() {
                    @Override
                    public void onResponse(Call<TMDBDataModelTV> call, Response<TMDBDataModelTV> response) {
                        if (response.body() == null) return;
                        // Results keep the order the response gives them, and the grid shows them
                        // in that order.
                        scifiArray.addAll(response.body().getResults());
                        for (int i = 0; i < scifiArray.size(); i++) {
                            HashMap<String, String> header = new HashMap<>();
                            header.put(SHOW_SCIFI_TITLE, scifiArray.get(i).getPostTitle());
                            header.put(SHOW_SCIFI_POSTER, scifiArray.get(i).getPosterPath());
                            show_scifi_list.add(header);
                        }
                        // setUpscifiView replaces any adapter the grid already had, so a second
                        // response shows only its own results.
                        setUpscifiView();
                    }

                    @Override
                    public void onFailure(Call<TMDBDataModelTV> call, Throwable throwable) {
                    }
                });

    }

    /**
     * Hooks up the sci-fi row: adapter from show_scifi_list, animation hidden, taps mapped to
     * scifiArray.
     */
    private void setUpscifiView() {
        scifiAdapter = new ShowsscifiAdapter(context, show_scifi_list);
        gridViewscifi.setAdapter(scifiAdapter);
        animationView.setVisibility(View.GONE);
        gridViewscifi.setOnItemClickListener(new TwoWayAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
                Intent movieDetailsIntent = new Intent(context, ShowsDetailsActivity.class);
                movieDetailsIntent.putExtra("postId", scifiArray.get(position).getPostId());
                startActivity(movieDetailsIntent);
            }
        });
    }

    /**
     * Fetches the row for genre id "10764" and fills realityArray and show_reality_list in step.
     */
    private void getreality() {
        realityArray = new ArrayList<>();
        show_reality_list = new ArrayList<>();

        showServiceClient
                .getTVByGenre(Config.TMDB_KEY, "10764")
                .enqueue(new Callback<TMDBDataModelTV>() {
                    @Override
                    public void onResponse(Call<TMDBDataModelTV> call, Response<TMDBDataModelTV> response) {
                        if (response.body() == null) return;
                        // The title and poster strings are copied into maps as returned; a null
                        // title or poster becomes a null map value.
                        realityArray.addAll(response.body().getResults());
                        for (int i = 0; i < realityArray.size(); i++) {
                            HashMap<String, String> header = new HashMap<>();
                            header.put(SHOW_REALITY_TITLE, realityArray.get(i).getPostTitle());
                            header.put(SHOW_REALITY_POSTER, realityArray.get(i).getPosterPath());
                            show_reality_list.add(header);
                        }
                        setUprealityView();
                    }

                    @Override
                    public void onFailure(Call<TMDBDataModelTV> call, Throwable throwable) {
                    }
                });

    }

    /**
     * Sets the reality grid's adapter and click handling once its data is in place.
     */
    private void setUprealityView() {
        realityAdapter = new ShowsrealityAdapter(context, show_reality_list);
        gridViewreality.setAdapter(realityAdapter);
        animationView.setVisibility(View.GONE);
        gridViewreality.setOnItemClickListener(new TwoWayAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
                Intent movieDetailsIntent = new Intent(context, ShowsDetailsActivity.class);
                movieDetailsIntent.putExtra("postId", realityArray.get(position).getPostId());
                startActivity(movieDetailsIntent);
            }
        });
    }

    /**
     * Fetches the row for genre id "9648"; the id is the only thing that sets this row apart from
     * the other genre requests.
     */
    private void getmystery() {
        mysteryArray = new ArrayList<>();
        show_mystery_list = new ArrayList<>();

        showServiceClient
                .getTVByGenre(Config.TMDB_KEY, "9648")
                .enqueue(new Callback<TMDBDataModelTV>() {
                    @Override
                    public void onResponse(Call<TMDBDataModelTV> call, Response<TMDBDataModelTV> response) {
                        if (response.body() == null) return;
                        // Filled only here, so mysteryArray stays empty until a response with a
                        // body arrives.
                        mysteryArray.addAll(response.body().getResults());
                        for (int i = 0; i < mysteryArray.size(); i++) {
                            HashMap<String, String> header = new HashMap<>();
                            header.put(SHOW_MYSTERY_TITLE, mysteryArray.get(i).getPostTitle());
                            header.put(SHOW_MYSTERY_POSTER, mysteryArray.get(i).getPosterPath());
                            show_mystery_list.add(header);
                        }
                        setUpmysteryView();
                    }

                    @Override
                    public void onFailure(Call<TMDBDataModelTV> call, Throwable throwable) {
                    }
                });

    }

    /**
     * Attaches the mystery adapter and maps each tapped position to mysteryArray.
     */
    private void setUpmysteryView() {
        mysteryAdapter = new ShowsmysteryAdapter(context, show_mystery_list);
        gridViewmystery.setAdapter(mysteryAdapter);
        animationView.setVisibility(View.GONE);
        gridViewmystery.setOnItemClickListener(new TwoWayAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
                Intent movieDetailsIntent = new Intent(context, ShowsDetailsActivity.class);
                movieDetailsIntent.putExtra("postId", mysteryArray.get(position).getPostId());
                startActivity(movieDetailsIntent);
            }
        });
    }

    /**
     * Fetches the row for genre id "10762" and builds its grid once the response is in.
     */
    private void getkids() {
        kidsArray = new ArrayList<>();
        show_kids_list = new ArrayList<>();

        showServiceClient
                .getTVByGenre(Config.TMDB_KEY, "10762")
                .enqueue(new Callback<TMDBDataModelTV>() {
                    @Override
                    public void onResponse(Call<TMDBDataModelTV> call, Response<TMDBDataModelTV> response) {
                        if (response.body() == null) return;
                        // Both lists start empty for this call, so index i of kidsArray and of
                        // show_kids_list name the same show.
                        kidsArray.addAll(response.body().getResults());
                        for (int i = 0; i < kidsArray.size(); i++) {
                            HashMap<String, String> header = new HashMap<>();
                            header.put(SHOW_KIDS_TITLE, kidsArray.get(i).getPostTitle());
                            header.put(SHOW_KIDS_POSTER, kidsArray.get(i).getPosterPath());
                            show_kids_list.add(header);
                        }
                        setUpkidsView();
                    }

                    @Override
                    public void onFailure(Call<TMDBDataModelTV> call, Throwable throwable) {
                    }
                });

    }

    /**
     * Hooks up the kids row's adapter, hides the animation and opens the tapped show's details.
     */
    private void setUpkidsView() {
        kidsAdapter = new ShowskidsAdapter(context, show_kids_list);
        gridViewkids.setAdapter(kidsAdapter);
        animationView.setVisibility(View.GONE);
        gridViewkids.setOnItemClickListener(new TwoWayAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
                Intent movieDetailsIntent = new Intent(context, ShowsDetailsActivity.class);
                movieDetailsIntent.putExtra("postId", kidsArray.get(position).getPostId());
                startActivity(movieDetailsIntent);
            }
        });
    }


    /**
     * Fetches the row for genre id "10751", following the same load-then-setUp order as every
     * genre row.
     */
    private void getfamily() {
        familyArray = new ArrayList<>();
        show_family_list = new ArrayList<>();

        showServiceClient
                .getTVByGenre(Config.TMDB_KEY, "10751")
                .enqueue(new Callback<TMDBDataModelTV>() {
                    @Override
                    public void onResponse(Call<TMDBDataModelTV> call, Response<TMDBDataModelTV> response) {
                        if (response.body() == null) return;
                        // The response body is read once per access; each row reads it twice, once
                        // for the null check and once here.
                        familyArray.addAll(response.body().getResults());
                        for (int i = 0; i < familyArray.size(); i++) {
                            HashMap<String, String> header = new HashMap<>();
                            header.put(SHOW_FAMILY_TITLE, familyArray.get(i).getPostTitle());
                            header.put(SHOW_FAMILY_POSTER, familyArray.get(i).getPosterPath());
                            show_family_list.add(header);
                        }
                        setUpfamilyView();
                    }

                    @Override
                    public void onFailure(Call<TMDBDataModelTV> call, Throwable throwable) {
                    }
                });

    }

    /**
     * Sets the family grid's adapter and tap handling; taps read familyArray at the same position.
     */
    private void setUpfamilyView() {
        familyAdapter = new ShowsfamilyAdapter(context, show_family_list);
        gridViewfamily.setAdapter(familyAdapter);
        animationView.setVisibility(View.GONE);
        gridViewfamily.setOnItemClickListener(new TwoWayAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
                Intent movieDetailsIntent = new Intent(context, ShowsDetailsActivity.class);
                movieDetailsIntent.putExtra("postId", familyArray.get(position).getPostId());
                startActivity(movieDetailsIntent);
            }
        });
    }

    /**
     * Fetches the row for genre id "18" and passes the filled lists to setUpdramaView.
     */
    private void getdrama() {
        dramaArray = new ArrayList<>();
        show_drama_list = new ArrayList<>();

        showServiceClient
                .getTVByGenre(Config.TMDB_KEY, "18")
                .enqueue(new Callback<TMDBDataModelTV>() {
                    @Override
                    public void onResponse(Call<TMDBDataModelTV> call, Response<TMDBDataModelTV> response) {
                        if (response.body() == null) return;
                        // Results are appended after the list was cleared by getdrama, so only
                        // this response's shows end up in the row.
                        dramaArray.addAll(response.body().getResults());
                        for (int i = 0; i < dramaArray.size(); i++) {
                            HashMap<String, String> header = new HashMap<>();
                            header.put(SHOW_DRAMA_TITLE, dramaArray.get(i).getPostTitle());
                            header.put(SHOW_DRAMA_POSTER, dramaArray.get(i).getPosterPath());
                            show_drama_list.add(header);
                        }
                        setUpdramaView();
                    }

                    @Override
                    public void onFailure(Call<TMDBDataModelTV> call, Throwable throwable) {
                    }
                });

    }

    /**
     * Binds the drama grid and routes its taps into dramaArray by position.
     */
    private void setUpdramaView() {
        dramaAdapter = new ShowsdramaAdapter(context, show_drama_list);
        gridViewdrama.setAdapter(dramaAdapter);
        animationView.setVisibility(View.GONE);
        gridViewdrama.setOnItemClickListener(new TwoWayAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
                Intent movieDetailsIntent = new Intent(context, ShowsDetailsActivity.class);
                movieDetailsIntent.putExtra("postId", dramaArray.get(position).getPostId());
                startActivity(movieDetailsIntent);
            }
        });
    }

    /**
     * Fetches the row for genre id "99"; it ends with a call to setUpdocumentaryView when a body
     * is present.
     */
    private void getdocumentary() {
        documentaryArray = new ArrayList<>();
        show_documentary_list = new ArrayList<>();

        showServiceClient
                .getTVByGenre(Config.TMDB_KEY, "99")
                .enqueue(new Callback<TMDBDataModelTV>() {
                    @Override
                    public void onResponse(Call<TMDBDataModelTV> call, Response<TMDBDataModelTV> response) {
                        if (response.body() == null) return;
                        // The documentary maps use only the two documentary keys, so the row's
                        // adapter sees no other row's data.
                        documentaryArray.addAll(response.body().getResults());
                        for (int i = 0; i < documentaryArray.size(); i++) {
                            HashMap<String, String> header = new HashMap<>();
                            header.put(SHOW_DOCUMENTARY_TITLE, documentaryArray.get(i).getPostTitle());
                            header.put(SHOW_DOCUMENTARY_POSTER, documentaryArray.get(i).getPosterPath());
                            show_documentary_list.add(header);
                        }
                        setUpdocumentaryView();
                    }

                    @Override
                    public void onFailure(Call<TMDBDataModelTV> call, Throwable throwable) {
                    }
                });


    }

    /**
     * Attaches the documentary adapter, hides the animation and opens details for the tapped
     * entry.
     */
    private void setUpdocumentaryView() {
        documentaryAdapter = new ShowsdocumentaryAdapter(context, show_documentary_list);
        gridViewdocumentary.setAdapter(documentaryAdapter);
        animationView.setVisibility(View.GONE);
        gridViewdocumentary.setOnItemClickListener(new TwoWayAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
                Intent movieDetailsIntent = new Intent(context, ShowsDetailsActivity.class);
                movieDetailsIntent.putExtra("postId", documentaryArray.get(position).getPostId());
                startActivity(movieDetailsIntent);
            }
        });
    }


    /**
     * Fetches the row for genre id "80" and fills crimeArray and show_crime_list together.
     */
    private void getcrime() {
        crimeArray = new ArrayList<>();
        show_crime_list = new ArrayList<>();

        showServiceClient
                .getTVByGenre(Config.TMDB_KEY, "80")
                .enqueue(new Callback<TMDBDataModelTV>() {
                    @Override
                    public void onResponse(Call<TMDBDataModelTV> call, Response<TMDBDataModelTV> response) {
                        if (response.body() == null) return;
                        // The loop below reads back from crimeArray, so it covers exactly the
                        // results just added.
                        crimeArray.addAll(response.body().getResults());
                        for (int i = 0; i < crimeArray.size(); i++) {
                            HashMap<String, String> header = new HashMap<>();
                            header.put(SHOW_CRIME_TITLE, crimeArray.get(i).getPostTitle());
                            header.put(SHOW_CRIME_POSTER, crimeArray.get(i).getPosterPath());
                            show_crime_list.add(header);
                        }
                        setUpcrimeView();
                    }

                    @Override
                    public void onFailure(Call<TMDBDataModelTV> call, Throwable throwable) {
                    }
                });


    }

    /**
     * Sets up the crime row's adapter and click handling on the main thread the callback ran on.
     */
    private void setUpcrimeView() {
        crimeAdapter = new ShowscrimeAdapter(context, show_crime_list);
        gridViewcrime.setAdapter(crimeAdapter);
        animationView.setVisibility(View.GONE);
        gridViewcrime.setOnItemClickListener(new TwoWayAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
                Intent movieDetailsIntent = new Intent(context, ShowsDetailsActivity.class);
                movieDetailsIntent.putExtra("postId", crimeArray.get(position).getPostId());
                startActivity(movieDetailsIntent);
            }
        });
    }

    /**
     * Fetches the row for genre id "35", using the same key and call as the other genre rows.
     */
    private void getcomedy() {
        comedyArray = new ArrayList<>();
        show_comedy_list = new ArrayList<>();

        showServiceClient
                .getTVByGenre(Config.TMDB_KEY, "35")
                .enqueue(new Callback<TMDBDataModelTV>() {
                    @Override
                    public void onResponse(Call<TMDBDataModelTV> call, Response<TMDBDataModelTV> response) {
                        if (response.body() == null) return;
                        // One map per show; with 20 results show_comedy_list ends at 20 entries,
                        // the same as comedyArray.
                        comedyArray.addAll(response.body().getResults());
                        for (int i = 0; i < comedyArray.size(); i++) {
                            HashMap<String, String> header = new HashMap<>();
                            header.put(SHOW_COMEDY_TITLE, comedyArray.get(i).getPostTitle());
                            header.put(SHOW_COMEDY_POSTER, comedyArray.get(i).getPosterPath());
                            show_comedy_list.add(header);
                        }
                        setUpcomedyView();
                    }

                    @Override
                    public void onFailure(Call<TMDBDataModelTV> call, Throwable throwable) {
                    }
                });


    }

    /**
     * Binds the comedy grid and sends taps to the detail screen with the show's postId.
     */
    private void setUpcomedyView() {
        comedyAdapter = new ShowscomedyAdapter(context, show_comedy_list);
        gridViewcomedy.setAdapter(comedyAdapter);
        animationView.setVisibility(View.GONE);
        gridViewcomedy.setOnItemClickListener(new TwoWayAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
                Intent movieDetailsIntent = new Intent(context, ShowsDetailsActivity.class);
                movieDetailsIntent.putExtra("postId", comedyArray.get(position).getPostId());
                startActivity(movieDetailsIntent);
            }
        });
    }


    /**
     * Fetches the row for genre id "16"; its adapter and keys are the animation-row ones, separate
     * from the loading animationView.
     */
    private void getanimation() {
        animationArray = new ArrayList<>();
        show_animation_list = new ArrayList<>();

        showServiceClient
                .getTVByGenre(Config.TMDB_KEY, "16")
                .enqueue(new Callback<TMDBDataModelTV>() {
                    @Override
                    public void onResponse(Call<TMDBDataModelTV> call, Response<TMDBDataModelTV> response) {
                        if (response.body() == null) return;
                        // Fills animationArray, the row's data list, which is unrelated to
                        // animationView.
                        animationArray.addAll(response.body().getResults());
                        for (int i = 0; i < animationArray.size(); i++) {
                            HashMap<String, String> header = new HashMap<>();
                            header.put(SHOW_ANIMATION_TITLE, animationArray.get(i).getPostTitle());
                            header.put(SHOW_ANIMATION_POSTER, animationArray.get(i).getPosterPath());
                            show_animation_list.add(header);
                        }
                        setUpanimationView();
                    }

                    @Override
                    public void onFailure(Call<TMDBDataModelTV> call, Throwable throwable) {
                    }
                });


    }

    /**
     * Attaches the animation-row adapter; the animationView it hides is the screen's loading
     * indicator, not this row.
     */
    private void setUpanimationView() {
        animationAdapter = new ShowsAnimationAdapter(context, show_animation_list);
        gridViewanimation.setAdapter(animationAdapter);
        animationView.setVisibility(View.GONE);
        gridViewanimation.setOnItemClickListener(new TwoWayAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
                Intent movieDetailsIntent = new Intent(context, ShowsDetailsActivity.class);
                movieDetailsIntent.putExtra("postId", animationArray.get(position).getPostId());
                startActivity(movieDetailsIntent);
            }
        });
    }


    /**
     * Fetches the action row for genre id "10759", the third row in getShows.
     */
    private void getActionAdventure() {
        actionArray = new ArrayList<>();
        show_action_list = new ArrayList<>();

        showServiceClient
                .getTVByGenre(Config.TMDB_KEY, "10759")
                .enqueue(new Callback<TMDBDataModelTV>() {
                    @Override
                    public void onResponse(Call<TMDBDataModelTV> call, Response<TMDBDataModelTV> response) {
                        if (response.body() == null) return;
                        // The action keys used below are the ones this row's maps use throughout.
                        actionArray.addAll(response.body().getResults());
                        for (int i = 0; i < actionArray.size(); i++) {
                            HashMap<String, String> header = new HashMap<>();
                            header.put(SHOW_ACTION_TITLE, actionArray.get(i).getPostTitle());
                            header.put(SHOW_ACTION_POSTER, actionArray.get(i).getPosterPath());
                            show_action_list.add(header);
                        }
                        setUpActionView();
                    }

                    @Override
                    public void onFailure(Call<TMDBDataModelTV> call, Throwable throwable) {
                    }
                });


    }

    /**
     * Hooks up the action grid's adapter and tap handling by position into actionArray.
     */
    private void setUpActionView() {
        actionAdapter = new ShowsActionAdapter(context, show_action_list);
        gridViewAction.setAdapter(actionAdapter);
        animationView.setVisibility(View.GONE);
        gridViewAction.setOnItemClickListener(new TwoWayAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
                Intent movieDetailsIntent = new Intent(context, ShowsDetailsActivity.class);
                movieDetailsIntent.putExtra("postId", actionArray.get(position).getPostId());
                startActivity(movieDetailsIntent);
            }
        });
    }


    /**
     * Fills the second row from getTMDBDiscoverTV, which takes only the key and no genre id; the
     * rest of the flow matches the genre rows.
     */
    private void getRecommendedShows() {
        recommendedArray = new ArrayList<>();
        show_recommended_list = new ArrayList<>();

        showServiceClient
                .getTMDBDiscoverTV(Config.TMDB_KEY)
                .enqueue(new Callback<TMDBDataModelTV>() {
                    @Override
                    public void onResponse(Call<TMDBDataModelTV> call, Response<TMDBDataModelTV> response) {
                        if (response.body() == null) return;
                        // Only a response with a body reaches this line, and it adds exactly that
                        // response's results.
                        recommendedArray.addAll(response.body().getResults());
                        for (int i = 0; i < recommendedArray.size(); i++) {
                            HashMap<String, String> header = new HashMap<>();
                            header.put(SHOW_RECOMENDED_TITLE, recommendedArray.get(i).getPostTitle());
                            header.put(SHOW_RECOMENDED_POSTER, recommendedArray.get(i).getPosterPath());
                            show_recommended_list.add(header);
                        }
                        setUpRecommendedView();
                    }

                    @Override
                    public void onFailure(Call<TMDBDataModelTV> call, Throwable throwable) {
                    }
                });

    }

    /**
     * Builds the discover row's adapter under the recommended keys and routes taps into
     * recommendedArray.
     */
    private void setUpRecommendedView() {
        recomendedAdapter = new ShowsRecomendedAdapter(context, show_recommended_list);
        gridViewRecommended.setAdapter(recomendedAdapter);
        animationView.setVisibility(View.GONE);
        gridViewRecommended.setOnItemClickListener(new TwoWayAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
                Intent movieDetailsIntent = new Intent(context, ShowsDetailsActivity.class);
                movieDetailsIntent.putExtra("postId", recommendedArray.get(position).getPostId());
                startActivity(movieDetailsIntent);
            }
        });
    }

    /**
     * Loads the slider's shows through an observable: the request runs on the io scheduler,
     * results come back on the main thread, onNext collects them and onComplete builds the slider.
     * On error only the animation is hidden, the slider is never created, and the click guard in
     * setView keeps taps from indexing the empty list.
     */
    private void getTranding() {
        // Reset before subscribing, so results from this load are never mixed with those of an
        // earlier one.
        postModelTvList = new ArrayList<>();
        showServiceClient
                .getTMDBTrendingObservableTV(Config.TMDB_KEY)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TMDBDataModelTV>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can cancel the request; onDestroy depends on this
                        // having run.
                        disposable = d;
                    }

                    @Override
                    public void onNext(TMDBDataModelTV tmdbDataModel) {
                        // addAll joins the results of every emission in order, so the slider shows
                        // them all if more than one arrives.
                        postModelTvList.addAll(tmdbDataModel.getResults());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is only printed; the animation is hidden so a failed slider
                        // load doesn't leave the indicator up.
                        e.printStackTrace();
                        animationView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        // The slider is built once, after the stream ends, so it gets the full
                        // list instead of being rebuilt per emission.
                        setUpTrandingView();
                    }
                });
    }

    /**
     * Creates the slider from postModelTvList, binds it to the fragment's lifecycle, starts
     * cycling and attaches the indicator. It must run only after postModelTvList is filled,
     * because the adapter is built over that list.
     */
    private void setUpTrandingView() {
        // Built with getActivity() rather than the stored context used by the row adapters.
        tvsliderAdapter = new TVSliderAdapter(getActivity(), postModelTvList);
        // Passing the fragment's lifecycle ties the slider to this fragment's state instead of the
        // activity's.
        tvsliderHome.create(tvsliderAdapter, getLifecycle());
        // Cycles every 5000 ms, which is 5 seconds per slide; the focus listener later stops and
        // restarts this.
        tvsliderHome.startAutoCycle(5000L, true);
        // Set after create, once the slider has its adapter and pages to count.
        tvsliderHome.setCustomIndicator(tvsliderIndicator);

        animationView.setVisibility(View.GONE);
    }

    /**
     * Fills the first row from getTMDBLatestTV, with no genre id, and then calls
     * setUpLatestShowsView.
     */
    private void getLatestShows() {
        latestArray = new ArrayList<>();
        show_latest_list = new ArrayList<>();

        showServiceClient
                .getTMDBLatestTV(Config.TMDB_KEY)
                .enqueue(new Callback<TMDBDataModelTV>() {
                    @Override
                    public void onResponse(Call<TMDBDataModelTV> call, Response<TMDBDataModelTV> response) {
                        if (response.body() == null) return;
                        // Added to the list getLatestShows just created, so the latest row holds
                        // only this response.
                        latestArray.addAll(response.body().getResults());
                        for (int i = 0; i < latestArray.size(); i++) {
                            HashMap<String, String> header = new HashMap<>();
                            header.put(SHOW_LATEST_TITLE, latestArray.get(i).getPostTitle());
                            header.put(SHOW_LATEST_POSTER, latestArray.get(i).getPosterPath());
                            show_latest_list.add(header);
                        }
                        setUpLatestShowsView();
                    }

                    @Override
                    public void onFailure(Call<TMDBDataModelTV> call, Throwable throwable) {
                    }
                });

    }

    /**
     * Binds the latest grid to show_latest_list, hides the animation and opens the tapped show by
     * index into latestArray.
     */
    private void setUpLatestShowsView() {
        showsLatestAdapter = new ShowsLatestAdapter(context, show_latest_list);
        gridViewLatest.setAdapter(showsLatestAdapter);
        animationView.setVisibility(View.GONE);
        gridViewLatest.setOnItemClickListener(new TwoWayAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
                Intent movieDetailsIntent = new Intent(context, ShowsDetailsActivity.class);
                movieDetailsIntent.putExtra("postId", latestArray.get(position).getPostId());
                startActivity(movieDetailsIntent);
            }
        });
    }

    /**
     * Cancels the trending request and lets go of the static slider state this fragment set up.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops the observable, so onNext and onComplete don't run after the fragment is
        // destroyed and setUpTrandingView can't touch a dead view.
        disposable.dispose();
        // The static slider is let go with this fragment's view, unless a newer view holds it.
        if (tvsliderHome == root.findViewById(R.id.slider_home)) {
            tvsliderHome = null;
            // The flag is cleared with the view it described, so later readers don't see focus
            // from a slider that no longer exists.
            tvsliderFocused = false;
        }
    }


}
