/*
 * Searches a remote HTML page for live streams as text is typed or the search row is clicked, and
 * lists each hit in a grid sized to the screen width. onCreateView binds the views and routes the
 * field through listenForSearch to getresults. getresults fetches the page with getHTML, ignores
 * an answer whose text is no longer current, and uses Jsoup to parse each list-group-item link
 * into a map of title and bare stream id for an AceAdapter. Clicking a grid item opens a dialog
 * that either starts PlayerActivity on the stream or adds it to or removes it from the watchlist.
 * That watchlist is a JSON array string kept both in ActivityMain.prefs under FAVES and in
 * Config.CjsonArray; each change rereads the former and writes both.
 */
package com.app.mlounge.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.app.mlounge.Activities.ActivityMain;
import com.app.mlounge.Activities.MoviesDetailsActivity;
import com.app.mlounge.AdapterAce.AceAdapter;
import com.app.mlounge.App;
import com.app.mlounge.R;
import com.app.mlounge.RestApiService.NetworkCallbackString;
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
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class FragmentAce extends Fragment {
    /**
     * Map keys under which each result row holds its display title and its bare stream id; the
     * click handler reads them back from the adapter's items.
     */
    public static String ACE_TITLE = "ace_title";
    public static String ACE_LINK = "ace_link";
    private EditText editTextSearch;
    private TextView watchText;
    private TextView txt_result;
    private AceAdapter aceAdapter;
    private TwoWayGridView gridViewAces;
    private LottieAnimationView lottieAnimationView;
    private LinearLayout lnBtnSearch;
    private LinearLayout lnSearch;
    private LinearLayout lnNoData;
    private Boolean isOver = false;
    private Disposable disposable;
    private ImageView btnSearch;
    private int pagePosition = 1;
    /**
     * Rebuilt as a new list by every response that reaches the parse step; replacing the field
     * does not change the adapter already shown.
     */
    private ArrayList<HashMap<String, String>> arrayListSearch;


    /**
     * Taken from the container in onCreateView and used for the adapter, the dialog, its inflater
     * and the player intent.
     */
    Context context;
    View root;
    /**
     * Grid column count, fixed once in onCreateView from the screen width.
     */
    int mNoOfColumns;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // container must be non-null here, since its context is read before anything else is set
        // up.
        context = container.getContext();

        final Activity act = getActivity();

        ((App) getActivity().getApplication()).getRetrofitComponent().injectRetrofit(this);

        // attachToRoot is false because the fragment manager adds the returned view itself.
        root = inflater.inflate(R.layout.fragment_ace, container, false);

        //Calculate Column Count
        mNoOfColumns = calculateNoOfColumns(context, 170);

        lottieAnimationView = root.findViewById(R.id.animation_view);
        lnSearch = root.findViewById(R.id.ln_search);
        lnBtnSearch = root.findViewById(R.id.btn_search);
        lnNoData = root.findViewById(R.id.ln_no_data);
        txt_result = root.findViewById(R.id.txt_result);
        gridViewAces = root.findViewById(R.id.grid_view_ace);
        btnSearch = root.findViewById(R.id.search_btn);

        lottieAnimationView.setVisibility(View.INVISIBLE);
        // With 170 dp columns, a screen 1920 px wide at density 2 is 960 dp, which gives 6
        // columns.
        gridViewAces.setNumColumns(mNoOfColumns);

        editTextSearch = root.findViewById(R.id.editTextSearch);
        // getresults is passed as the Runnable, so inserting text in the field runs a new search.
        listenForSearch(act, editTextSearch, lnSearch, lnNoData, this::getresults);


        lnBtnSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    lnBtnSearch.setBackground(getResources().getDrawable(R.drawable.full_border));

                } else {
                    lnBtnSearch.setBackground(null);

                }
            }
        });



        // Focus on the search row is shown as a border on the search icon view rather than on the
        // row.
        lnBtnSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    btnSearch.setBackground(getResources().getDrawable(R.drawable.full_border));

                } else {
                    btnSearch.setBackground(null);

                }
            }
        });

        // A click searches with whatever text is in the field, even when it is unchanged.
        lnBtnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 getresults();
            }
        });


        return root;
    }


    /**
     * Static so that the static listenForSearch can call it with only the activity it holds.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The search field's keys and edits, for this screen and the movie and show search screens:
     * Enter hides the keyboard, and the text watcher runs search or hides the two panels.
     */
    public static void listenForSearch(final Activity act, EditText editTextSearch, final View lnSearch,
                                       final View lnNoData, final Runnable search) {
        // Only Enter on key-down is consumed; its key-up and every other key return false, so the
        // field still handles them.
        editTextSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_ENTER:
                            hideKeyboard(act);
                            return true;

                        default:
                            break;
                    }
                }
                return false;
            }
        });

        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // count is the number of characters just inserted, not the text length: deleting
                // the last letter of "abc" gives start 2, before 1, count 0 and hides both panels
                // although "ab" remains, while typing a letter gives count 1 and searches.
                if (count == 0) {
                    lnSearch.setVisibility(View.GONE);
                    lnNoData.setVisibility(View.GONE);
                } else {
                    // Each insertion starts its own request; nothing here waits for or cancels
                    // earlier ones.
                    search.run();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Each call replaces arrayListSearch and reinstalls the item click listener after its own
     * response arrives, unless the text has changed since it was sent.
     */
    private void getresults() {

        lnNoData.setVisibility(View.GONE);
        // Captured before the request so the response can be compared with the field's text when
        // it arrives.
        final String query = editTextSearch.getText().toString();

        // The URL is the search base plus the field's text, percent-encoded by Uri.encode, so "sky
        // news" is sent as sky%20news.
        getHTML(new NetworkCallbackString() {
            @Override
            public void onSuccess(String result) {
                // An older text's answer, arriving after a newer one's, would replace its results.
                if (!query.equals(editTextSearch.getText().toString())) return;

                arrayListSearch = new ArrayList<>();
                try {
                    Document doc = Jsoup.parse(result);
                    // With no list-group element, first() yields null and requireNonNull throws;
                    // the catch then skips the visibility changes and the adapter update, leaving
                    // the screen as it was.
                    Element body = doc.getElementsByClass("list-group").first();
                    Elements infos = Objects.requireNonNull(body).getElementsByClass("list-group-item");

                    // Shows the no-data panel or the grid by item count: 0 items hides the grid, 1
                    // or more shows it.
                    if (infos.size() == 0){
                        lnNoData.setVisibility(View.VISIBLE);
                        gridViewAces.setVisibility(View.GONE);
                    }else {
                        lnNoData.setVisibility(View.GONE);
                        gridViewAces.setVisibility(View.VISIBLE);

                    }


                    for (int i = 0; i < infos.size(); i++) {
                        HashMap<String, String> list = new HashMap<>();

                        Element links = infos.get(i);
                        // An item with no anchor leaves link null, so the next line throws and the
                        // catch drops this item and all after it, along with the adapter update.
                        Element link = links.getElementsByTag("a").first();
                        String media_link = link.attr("href").replace("acestream://", "");
                        // Rewrites the Cyrillic bit-rate unit in the label, so "HD 3.5 Мбит/с"
                        // shows as "HD 3.5 Mbps".
                        String title = link.text().replace("Мбит/с","Mbps");
                        list.put(ACE_TITLE, title);
                        list.put(ACE_LINK, media_link);
                        arrayListSearch.add(list);
                    }

                    // One entry is added per item, so this is empty exactly when infos was, and
                    // the no-data panel shown above is set again.
                    if (arrayListSearch.size() == 0) {
                        lnNoData.setVisibility(View.VISIBLE);
                    } else {

                        aceAdapter = new AceAdapter(context, arrayListSearch);
                        gridViewAces.setAdapter(aceAdapter);


                    }

                } catch (Exception e) {
                    e.printStackTrace();

                }


                // position indexes the clicked adapter's own list: a later answer that fails to
                // parse or holds no items replaces arrayListSearch but leaves that adapter shown.
                gridViewAces.setOnItemClickListener(new TwoWayAdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(TwoWayAdapterView<?> parent, View clickedView, int position, long id) {
                        // The item is read from the adapter as a map, so each adapter item must be
                        // one of the maps built above.
                        HashMap<String, String> internalList = (HashMap<String, String>) parent.getAdapter().getItem(position);
                        final String title = internalList.get(ACE_TITLE);
                        final String uri = internalList.get(ACE_LINK);

                        // custom dialog
                        final Dialog dialog = new Dialog(context);
                        // Must run before setContentView; requesting a window feature after
                        // content is set throws.
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View view = inflater.inflate(R.layout.dialog_livetv, null, false);
                        dialog.setContentView(view);

                        dialog.show();

                        // The watchlist is a JSON array string stored in prefs under FAVES, with
                        // "[]" as the default. Membership is an entry whose tmdbid is the id.
                        Config.CjsonArray = ActivityMain.prefs.getString("FAVES", "[]");
                        // The label set here decides what the watchlist row does: the click
                        // handler adds when it contains "Add" and removes otherwise.
                        watchText = dialog.findViewById(R.id.watch_text);
                        watchText.setText(MoviesDetailsActivity.watchLabel(ActivityMain.prefs, uri));

                        final LinearLayout lnwatchlater = dialog.findViewById(R.id.ln_watchlist);
                        // The ln_info row is the one whose click plays the stream.
                        final LinearLayout lnwatchnow = dialog.findViewById(R.id.ln_info);

                        // Both rows swap between the active and inactive drawables as focus moves,
                        // so the focused choice stands out.
                        lnwatchlater.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View v, boolean hasFocus) {

                                if (hasFocus) {
                                    lnwatchlater.setBackground(getResources().getDrawable(R.drawable.btn_active));

                                } else {
                                    lnwatchlater.setBackground(getResources().getDrawable(R.drawable.btn_inactive));

                                }
                            }
                        });
                        lnwatchnow.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View v, boolean hasFocus) {

                                if (hasFocus) {
                                    lnwatchnow.setBackground(getResources().getDrawable(R.drawable.btn_active));

                                } else {
                                    lnwatchnow.setBackground(getResources().getDrawable(R.drawable.btn_inactive));

                                }
                            }
                        });
                        lnwatchnow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Rebuilds the playable URL from the bare id stored at parse time;
                                // the dialog is dismissed before the player starts.
                                String acestreambase = Config.ACELINK + uri;
                                dialog.dismiss();
                                List<MediaItem> mediaItems = Collections.singletonList(new MediaItem.Builder().setUri(acestreambase).build());
                                Intent intent = new Intent(context, PlayerActivity.class);

                                intent.putExtra("prefer_extension_decoders", IntentUtil.addToIntent(mediaItems,intent));

                                // These extras are fixed for live streams: subtitles are marked
                                // LIVE, and tmdbid holds the literal text "tmdbid", not the stream
                                // id.
                                intent.putExtra("Title", title);
                                intent.putExtra("SubsUrl", "LIVE");
                                intent.putExtra("MediaUrl", acestreambase);
                                intent.putExtra("tmdbid", "tmdbid");
                                intent.putExtra("referer", "tvium");
                                startActivity(intent);

                            }
                        });

                        lnwatchlater.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Rereads FAVES so the edit starts from what is stored now, not
                                // from the copy read when the dialog opened.
                                Config.CjsonArray = ActivityMain.prefs.getString("FAVES", "[]");
                                try {
                                    // Trace: the label "Add To Watchlist" takes this branch and
                                    // then becomes "Remove From Watchlist", so the next click
                                    // takes the removal branch.
                                    if (watchText.getText().toString().contains("Add")) {
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("title", title);
                                        // Live entries fill the movie fields with placeholders and
                                        // mark their type as live.
                                        jsonObject.put("Date", "livetv");
                                        jsonObject.put("Poster", "livetv");
                                        // The stream id is stored in the tmdbid field, by which
                                        // removal finds the entry.
                                        jsonObject.put("tmdbid", uri);
                                        jsonObject.put("rating", "livetv");
                                        jsonObject.put("type", "live");
                                        // A malformed stored array throws here, and the outer
                                        // catch leaves prefs, Config.CjsonArray and the label
                                        // unchanged.
                                        JSONArray jsonArray = new JSONArray(Config.CjsonArray);
                                        jsonArray.put(jsonObject);
                                        Config.CjsonArray = jsonArray.toString();
                                        // apply updates the in-memory prefs at once and writes to
                                        // disk in the background, so a later read here already
                                        // sees the entry.
                                        ActivityMain.prefs.edit().putString("FAVES", Config.CjsonArray).apply();

                                        watchText.setText("Remove From Watchlist");
                                    } else {
                                        try {
                                            JSONArray tmp = new JSONArray(Config.CjsonArray);
                                            // Drops every entry of the id, from the end so that a
                                            // removal skips none.
                                            for (int i = tmp.length() - 1; i >= 0; i--) {
                                                JSONObject fav = tmp.getJSONObject(i);
                                                if (uri.equals(fav.optString("tmdbid")))
                                                    tmp.remove(i);
                                            }
                                            // Prefs and Config.CjsonArray get the same string,
                                            // keeping the two copies equal.
                                            ActivityMain.prefs.edit().putString("FAVES", tmp.toString()).apply();
                                            Config.CjsonArray = tmp.toString();
                                            watchText.setText("Add To Watchlist");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                    }
                });
            }

            // A failed request changes nothing on screen, so earlier results and panels stay as
            // they were.
            @Override
            public void onError(String msg) {
            }
        }, Config.ACESEARCH_URL + Uri.encode(editTextSearch.getText().toString()));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            disposable.dispose();
        } catch (Exception e) {

        }

    }

    /**
     * Sends one GET for url and passes either the body as a string to onSuccess or the error's
     * message to onError.
     */
    public static void getHTML(final NetworkCallbackString callback, String url) {
        AndroidNetworking.get(url)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onError(ANError anError) {

                        callback.onError(anError.getMessage());
                    }
                });
    }

    /**
     * Converts the screen width from pixels to dp and divides by the column width, rounding to
     * nearest: 1080 px at density 2.625 is about 411 dp, 411 / 170 is 2.42, and adding 0.5 then
     * truncating gives 2.
     */
    public int calculateNoOfColumns(Context context, float columnWidthDp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float screenWidthDp = displayMetrics.widthPixels / displayMetrics.density;
        return (int) (screenWidthDp / columnWidthDp + 0.5); // +0.5 for correct rounding to int.
    }

}
