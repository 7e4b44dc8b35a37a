/*
 * Shows the user's saved watchlist in three grids (movies, shows and live entries), all read from
 * one JSON array stored under the "FAVES" preference key. onCreateView inflates the layout, and
 * setView looks up the views and calls getContent, which runs the three loaders. Each loader
 * filters the array by its "type" field, fills a model list and a parallel list of maps, then
 * calls its setUp method to show either an empty-state panel or an adapter with a click handler.
 * Movie and show clicks open detail screens by id. Live clicks open a dialog that plays the entry
 * or adds it to or removes it from the same preference array, after which the live grid is
 * rebuilt.
 */
package com.app.mlounge.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.app.mlounge.Activities.ActivityMain;
import com.app.mlounge.Activities.MoviesDetailsActivity;
import com.app.mlounge.Activities.ShowsDetailsActivity;
import com.app.mlounge.AdapterAce.AceCollectionsAdapter;
import com.app.mlounge.AdaptersMovies.MoviesCollectionsAdapter;
import com.app.mlounge.AdaptersShows.ShowsCollectionsAdapter;
import com.app.mlounge.App;
import com.app.mlounge.Models.PostModelAce;
import com.app.mlounge.Models.PostModelMovie;
import com.app.mlounge.Models.PostModelTV;
import com.app.mlounge.R;
import com.app.mlounge.helpers.Config;
import com.app.mlounge.player.IntentUtil;
import com.app.mlounge.player.PlayerActivity;
import com.app.mlounge.twowaygview.TwoWayAdapterView;
import com.app.mlounge.twowaygview.TwoWayGridView;
import com.google.android.exoplayer2.MediaItem;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FragmentCollections extends Fragment {
	View root;
	Context context;

	private LottieAnimationView animationView;
	private SwipeRefreshLayout swipeRefreshLayout;

	private TwoWayGridView gridViewMovies, gridViewShows, gridViewLive;
	private Disposable disposable;
	/**
	 * Each model list holds the full entry for each grid cell in the same order as the matching
	 * map list below, so a clicked position indexes both.
	 */
	private ArrayList<PostModelMovie> moviesArray;
	private ArrayList<PostModelAce> liveArray;
	private ArrayList<PostModelTV> showsArray;
	private AceCollectionsAdapter liveAdapter;
	private MoviesCollectionsAdapter moviesAdapter;
	private ShowsCollectionsAdapter showsAdapter;
	/**
	 * These are keys for the per-item maps handed to the adapters; the live map stores the entry
	 * id under ACE_LINK where the other maps store a poster.
	 */
	public static String ACE_TITLE = "ace_title";
	public static String ACE_LINK = "ace_link";
	public static String MOVIE_TITLE = "movie_title";
	public static String MOVIE_POSTER = "movie_poster";
	public static String SHOW_TITLE = "show_title";
	public static String SHOW_POSTER = "show_poster";

    private ArrayList<HashMap<String, String>> movie_list;
	private ArrayList<HashMap<String, String>> show_list;
	private ArrayList<HashMap<String, String>> live_list;


	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The context is taken from the parent container, so a non-null container is a
		// precondition here.
		context = container.getContext();

		((App) getActivity().getApplication()).getRetrofitComponent().injectRetrofit(this);
		root = inflater.inflate(R.layout.fragment_collections, container, false);
		setView();
		return root;
	}

	private void setView() {
		animationView = root.findViewById(R.id.animation_view);
		// The animation shows while loading; every branch of each setUp method hides it, so it is
		// gone once the first loader reaches its setUp.
		animationView.setVisibility(View.VISIBLE);
		swipeRefreshLayout = root.findViewById(R.id.swipe_container);
		// Pull-to-refresh starts disabled; if it is enabled, the listener reruns setView, which
		// looks up the views again and reloads all three grids.
		swipeRefreshLayout.setEnabled(false);
		swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				swipeRefreshLayout.setRefreshing(false);
				setView();
			}
		});
		// Each grid is bound by layout id, and the id names differ from the content each grid
		// holds, so keep these pairings when editing the layout.
		gridViewMovies = root.findViewById(R.id.grid_view_movies_latest);
		gridViewShows = root.findViewById(R.id.grid_view_movies_recomended);
		gridViewLive = root.findViewById(R.id.grid_view_movies_western);
		getContent();
	}


	/**
	 * The loaders read the same preference string independently, so their order only affects which
	 * one hides the loading animation first.
	 */
	private void getContent(){
		getMyMovies();
		getMyShows();
		getMyLive();
	}

	/**
	 * Both live lists are rebuilt from scratch on each call, so repeated loads never duplicate
	 * items. getString throws on any missing key; the catch then skips setUpLiveView for the whole
	 * call, leaving the grid as it was.
	 */
	private void getMyLive() {
		liveArray = new ArrayList<>();
		live_list = new ArrayList<>();
		String favorite = ActivityMain.prefs.getString("FAVES", "[]");

		JSONArray array;
		HashMap<String, String> movie;
		try {
			array = new JSONArray(favorite);
			// For example, FAVES [{type:"movie",…},{type:"live",title:"A",tmdbid:"x",…}] gives one
			// live item, at position 0, with title "A" and link "x".
			for (int i = 0; i < array.length(); i++) {
				movie = new HashMap<>();
				JSONObject row = array.getJSONObject(i);

				String type = row.getString("type");
				if(type.equals("live")) {
                    String title = row.getString("title");
                    String poster = row.getString("Poster");
					String rating = row.getString("rating");
                    String date = row.getString("Date");
                    String tmdbid = row.getString("tmdbid");

                    PostModelAce postModel = new PostModelAce();
                    postModel.setPostTitle(title);
                    postModel.setPosterPath(poster);
                    // The vote average is fixed rather than parsed, because live entries saved by
                    // this dialog store "livetv" as their rating.
                    postModel.setVoteAverage(10f);
                    postModel.setReleaseDate(date);
                    postModel.setPostId(tmdbid);
                    liveArray.add(postModel);

                    movie.put(ACE_TITLE, title);
                    movie.put(ACE_LINK, tmdbid);
                    live_list.add(movie);
                }
			}
			setUpLiveView();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	private void setUpLiveView() {
		// With no live entries, the empty-state panel ln_no_livetv replaces the grid.
		if(live_list.isEmpty()){
			LinearLayout vi = root.findViewById(R.id.ln_no_livetv);
			vi.setVisibility(View.VISIBLE);
			gridViewLive.setVisibility(View.GONE);
			animationView.setVisibility(View.GONE);
		} else {
			LinearLayout vi = root.findViewById(R.id.ln_no_livetv);
			vi.setVisibility(View.GONE);
			gridViewLive.setVisibility(View.VISIBLE);
			// A new adapter is built on each load, so it always reflects the freshly parsed
			// live_list.
			liveAdapter = new AceCollectionsAdapter(context, live_list);
			gridViewLive.setAdapter(liveAdapter);
			animationView.setVisibility(View.GONE);
			gridViewLive.setOnItemClickListener(new TwoWayAdapterView.OnItemClickListener() {

				public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
					// The section is recorded in the shared Config.Instance before the dialog
					// opens.
					Config.Instance = "LIVE";
					final Dialog dialog = new Dialog(context);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					LayoutInflater dialogInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					@SuppressLint("InflateParams")
					View dialView = dialogInflater.inflate(R.layout.dialog_livetv, null, false);

					dialog.setContentView(dialView);
					dialog.show();
					// The position indexes liveArray, which stays aligned with the adapter's
					// live_list, so uri is the clicked entry's stored tmdbid.
					String uri = liveArray.get(position).getPostId();
                    String title = liveArray.get(position).getPostTitle();
                    // This snapshots the current watchlist into the shared Config.CjsonArray.
                    Config.CjsonArray = ActivityMain.prefs.getString("FAVES", "[]");
					final TextView watchText = dialog.findViewById(R.id.watch_text);
					// Saved means an entry whose tmdbid is this id.
					watchText.setText(MoviesDetailsActivity.watchLabel(ActivityMain.prefs, uri));
					final LinearLayout lnwatchlater = dialog.findViewById(R.id.ln_watchlist);
					final LinearLayout lnwatchnow = dialog.findViewById(R.id.ln_info);
					// The focus listeners swap each button's background so the one with focus is
					// highlighted during key or remote navigation.
					lnwatchlater.setOnFocusChangeListener(new View.OnFocusChangeListener() {
						@Override
						public void onFocusChange(View view, boolean hasFocus) {
							if (hasFocus) {
								lnwatchlater.setBackground(getResources().getDrawable(R.drawable.btn_active));
							} else {
								lnwatchlater.setBackground(getResources().getDrawable(R.drawable.btn_inactive));

							}
						}
					});
					lnwatchnow.setOnFocusChangeListener(new View.OnFocusChangeListener() {
						@Override
						public void onFocusChange(View view, boolean hasFocus) {
							if (hasFocus) {
								lnwatchnow.setBackground(getResources().getDrawable(R.drawable.btn_active));
							} else {
								lnwatchnow.setBackground(getResources().getDrawable(R.drawable.btn_inactive));

							}
						}
					});
					lnwatchnow.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							dialog.dismiss();
							// The playable address is Config.ACELINK with the entry id appended.
							String mediaUrl = Config.ACELINK + uri;
							MediaItem video = new MediaItem.Builder().setUri(mediaUrl).build();
							final List<MediaItem> playlist = Collections.singletonList(video);

							Intent intent = new Intent(context, PlayerActivity.class);
							// IntentUtil.addToIntent writes the single-item playlist into the
							// intent; its return value is stored under
							// "prefer_extension_decoders".
							intent.putExtra("prefer_extension_decoders", IntentUtil.addToIntent(playlist, intent));
							intent.putExtra("Title", title);
							intent.putExtra("SubsUrl", "LIVE");
							intent.putExtra("MediaUrl", mediaUrl);
							intent.putExtra("tmdbid", "tmdbid");
							intent.putExtra("referer", "tvium");

							startActivity(intent);
						}
					});
					lnwatchlater.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							JSONArray jsonArray;
                            // The array is reread when the button is pressed, so changes saved
                            // since the dialog opened are kept.
                            Config.CjsonArray = ActivityMain.prefs.getString("FAVES", "[]");
                            try {
                                JSONObject jsonobject;
                                // The branch is chosen by the label text: any label containing
                                // "Add" appends an entry, and every other label removes matches.
                                if (watchText.getText().toString().contains("Add")) {
                                    jsonobject = new JSONObject();
                                    // Every key that getMyLive reads with getString is filled,
                                    // using "livetv" placeholders, so the new entry parses on the
                                    // next load.
                                    jsonobject.put("title", title);
                                    jsonobject.put("Date", "livetv");
                                    jsonobject.put("Poster", "livetv");
                                    jsonobject.put("tmdbid", uri);
                                    jsonobject.put("rating", "livetv");
                                    jsonobject.put("type", "live");
                                    jsonArray = new JSONArray(Config.CjsonArray);
                                    jsonArray.put(jsonobject);

                                    Config.CjsonArray = jsonArray.toString();

                                    // apply updates the in-memory preferences at once and writes
                                    // to disk in the background, so an immediate reread of "FAVES"
                                    // sees the change.
                                    ActivityMain.prefs.edit().putString("FAVES", Config.CjsonArray).apply();
                                    watchText.setText("Remove From Watchlist");
                                    dialog.dismiss();

                                } else {

                                    try {
                                        JSONArray jsonarray = new JSONArray(Config.CjsonArray);
                                        for (int i = jsonarray.length() - 1; i >= 0; i--) {

                                            JSONObject innerJson = jsonarray.getJSONObject(i);

                                            // Removal matches the entry's tmdbid, the same rule
                                            // used to pick the label; from the end, so none is skipped.
                                            if (uri.equals(innerJson.optString("tmdbid"))) {

                                                jsonarray.remove(i);
                                            }

                                        }
                                        // The filtered array is saved and mirrored into
                                        // Config.CjsonArray so both stay equal.
                                        ActivityMain.prefs.edit().putString("FAVES", jsonarray.toString()).apply();
                                        Config.CjsonArray = jsonarray.toString();

                                        watchText.setText("Add To Watchlist");

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        // On a parse failure this returns early, leaving the
                                        // dialog open and the grid unchanged.
                                        return;
                                    }
                                    try {
                                        // Reloading rebinds the grid and its click handler against
                                        // the shortened lists, so positions match the remaining
                                        // entries.
                                        live_list.clear();
                                        getMyLive();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }


                                    dialog.dismiss();


                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
						}
					});
				}
			});
		}
	}


	/**
	 * The movie loader follows the same pattern as getMyLive, except the rating is parsed as a
	 * float. A rating of "7.5" becomes 7.5f, while a non-numeric rating throws, which is caught
	 * and skips setUpMoviesView.
	 */
	private void getMyMovies() {
		moviesArray = new ArrayList<>();
		movie_list = new ArrayList<>();
		String favorite = ActivityMain.prefs.getString("FAVES", "[]");

		JSONArray array;
		HashMap<String, String> movie;
		try {
			array = new JSONArray(favorite);
			for (int i = 0; i < array.length(); i++) {
				movie = new HashMap<>();
				JSONObject row = array.getJSONObject(i);
                String type = row.getString("type");
                if(type.equals("movie")){
					String title = row.getString("title");
					String poster = row.getString("Poster");
					String rating = row.getString("rating");
					String date = row.getString("Date");
					String tmdbid = row.getString("tmdbid");

					PostModelMovie postModel = new PostModelMovie();
					postModel.setPostTitle(title);
					postModel.setPosterPath(poster);
					postModel.setVoteAverage(Float.parseFloat(rating));
					postModel.setReleaseDate(date);
					postModel.setPostId(tmdbid);
					moviesArray.add(postModel);

					movie.put(MOVIE_TITLE, title);
					movie.put(MOVIE_POSTER, poster);
                    movie_list.add(movie);
                }
			}

			setUpMoviesView();

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	private void setUpMoviesView() {
		// With no saved movies, the ln_no_movies panel replaces the grid.
		if(movie_list.isEmpty()){
			LinearLayout vi = root.findViewById(R.id.ln_no_movies);
			vi.setVisibility(View.VISIBLE);
			gridViewMovies.setVisibility(View.GONE);
			animationView.setVisibility(View.GONE);
		} else {
			LinearLayout vi = root.findViewById(R.id.ln_no_movies);
			vi.setVisibility(View.GONE);
			gridViewMovies.setVisibility(View.VISIBLE);
			moviesAdapter = new MoviesCollectionsAdapter(context, movie_list);
			gridViewMovies.setAdapter(moviesAdapter);
			animationView.setVisibility(View.GONE);
			gridViewMovies.setOnItemClickListener(new TwoWayAdapterView.OnItemClickListener() {

				public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
					Config.Instance = "MOVIE";
					Intent intent = new Intent(context, MoviesDetailsActivity.class);
					// The detail screen receives only the stored tmdbid as "postId"; the position
					// indexes moviesArray, which is aligned with movie_list.
					intent.putExtra("postId", moviesArray.get(position).getPostId());
					startActivity(intent);
				}
			});
		}
	}

	/**
	 * The show loader is the same as getMyMovies, but it filters on type "show" and fills the show
	 * lists; an unparsable rating likewise skips setUpShowsView.
	 */
	private void getMyShows() {
		showsArray = new ArrayList<>();
		show_list = new ArrayList<>();
		String favorite = ActivityMain.prefs.getString("FAVES", "[]");

		JSONArray array;
		HashMap<String, String> movie;
		try {
			array = new JSONArray(favorite);
			for (int i = 0; i < array.length(); i++) {
				movie = new HashMap<>();
				JSONObject row = array.getJSONObject(i);
				String type = row.getString("type");
				if(type.equals("show")){
                    String title = row.getString("title");
                    String poster = row.getString("Poster");
                    String rating = row.getString("rating");
                    String date = row.getString("Date");
                    String tmdbid = row.getString("tmdbid");

                    PostModelTV postModel = new PostModelTV();
                    postModel.setPostTitle(title);
                    postModel.setPosterPath(poster);
                    postModel.setVoteAverage(Float.parseFloat(rating));
                    postModel.setReleaseDate(date);
                    postModel.setPostId(tmdbid);
                    showsArray.add(postModel);

                    movie.put(SHOW_TITLE, title);
                    movie.put(SHOW_POSTER, poster);
                    show_list.add(movie);
                }
			}

			setUpShowsView();

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	private void setUpShowsView() {
		// With no saved shows, the ln_no_shows panel replaces the grid.
		if(show_list.isEmpty()){
			LinearLayout vi = root.findViewById(R.id.ln_no_shows);
			vi.setVisibility(View.VISIBLE);
			gridViewShows.setVisibility(View.GONE);
			animationView.setVisibility(View.GONE);
		} else {
			LinearLayout vi = root.findViewById(R.id.ln_no_shows);
			vi.setVisibility(View.GONE);
			gridViewShows.setVisibility(View.VISIBLE);
			showsAdapter = new ShowsCollectionsAdapter(context, show_list);
			gridViewShows.setAdapter(showsAdapter);
			animationView.setVisibility(View.GONE);
			gridViewShows.setOnItemClickListener(new TwoWayAdapterView.OnItemClickListener() {

				public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
					Config.Instance = "SHOW";
					Intent intent = new Intent(context, ShowsDetailsActivity.class);
					// This passes the show's stored tmdbid to the detail screen as "postId".
					intent.putExtra("postId", showsArray.get(position).getPostId());
					startActivity(intent);
				}
			});
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		try {
			// Any exception from dispose, including one from a null disposable, is caught and
			// ignored.
			this.disposable.dispose();
		} catch (Exception ignored) {

		}
	}

	@Override
	public void onResume() {
		// Only the movie and show grids reload on resume. Resume also follows the first
		// onCreateView, so on first display both loaders run twice.
		getMyMovies();
		getMyShows();
		super.onResume();
	}
}
