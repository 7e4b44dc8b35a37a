/*
 * onCreate resets the per-source done flags in Config, looks up an IMDb id if none was passed, and
 * calls getLinks. getLinks starts every source with two shared callbacks: found appends a
 * VideoSource and notifies the adapter, and finished triggers checkFinished. checkFinished polls
 * every 500 ms until all ten flags are set, then hides the loading animation. A tapped row either
 * plays its URL directly or, for a torrent, first resolves it through RealDebrid on a background
 * thread.
 */
package com.app.mlounge.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.app.mlounge.R;
import com.app.mlounge.RestApiService.MovieServiceClient;
import com.app.mlounge.databinding.ActivityLinksBinding;
import com.app.mlounge.databinding.VideoSourceItemViewNewBinding;
import com.app.mlounge.helpers.Config;
import com.app.mlounge.player.IntentUtil;
import com.app.mlounge.player.PlayerActivity;
import com.app.mlounge.processors.FinishedCallback;
import com.app.mlounge.processors.LinkResolverCallBack;
import com.app.mlounge.processors.VideoSource;
import com.app.mlounge.processors.kickass;
import com.app.mlounge.processors.limetorrent;
import com.app.mlounge.processors.magnetdl;
import com.app.mlounge.processors.piratebay;
import com.app.mlounge.processors.tgx;
import com.app.mlounge.processors.torrentproject;
import com.app.mlounge.processors.x1337;
import com.app.mlounge.processors.yts;
import com.app.mlounge.providers.openvids;
import com.app.mlounge.providers.openvidsShows;
import com.app.mlounge.providers.superembed;
import com.app.mlounge.providers.superembedShows;
import com.app.mlounge.rdebrid.RealDebrid;
import com.google.android.exoplayer2.MediaItem;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Lists the playable links of a movie, or of a show's episode when the "season" and "episode"
 * extras are given, as the link sources find them, and plays a picked one in PlayerActivity.
 * Extras: "tmdbid", "title", and "imdbid" when the caller knows it (else it is asked from TMDB).
 */
public class MovieLinksActivity extends AppCompatActivity {

    @Inject
    MovieServiceClient movieServiceClient;

    private ActivityLinksBinding binding;
    /**
     * The adapter's only data, appended in arrival order. Adapter positions stay valid because
     * nothing is ever removed or reordered.
     */
    private final ArrayList<VideoSource> sources = new ArrayList<>();
    /**
     * Main-looper handler that schedules checkFinished. onDestroy clears it, so no poll outlives
     * the activity.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String tmdbId, title, season, episode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLinksBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        tmdbId = getIntent().getStringExtra("tmdbid");
        title = getIntent().getStringExtra("title");
        season = getIntent().getStringExtra("season");
        episode = getIntent().getStringExtra("episode");
        binding.listviewLinks.setLayoutManager(new LinearLayoutManager(this));
        binding.listviewLinks.setAdapter(new LinksAdapter());

        // Cleared before any source starts, because these static flags may still be true from an
        // earlier visit to this screen.
        Config.SUPEREMBED = Config.OPENVIDEO = false;
        // Without Real-Debrid the torrent sources are not asked, so they count as done.
        boolean torrents = Config.isRDLoggedin;
        // All eight torrent flags get !torrents. When logged in they start false and wait for
        // their source to report; otherwise they start true.
        Config.YTS = Config.PIRATEBAY = Config.X1337 = Config.TORRENTPROJECT = Config.TGX = Config.MAGNETDL = Config.KICKASS = Config.LIMETORRENT = !torrents;
        String imdbId = getIntent().getStringExtra("imdbid");
        if (imdbId != null) {
            getLinks(imdbId, torrents);
        } else {
            // The season extra picks the TV or movie endpoint template. Its TMDBID placeholder is
            // replaced and the key is appended.
            String api = (season == null ? Config.IMDBAPI : Config.TVIMDBAPI).replace("TMDBID", tmdbId) + Config.TMDB_KEY;
            AndroidNetworking.get(api).build().getAsJSONObject(new JSONObjectRequestListener() {
                @Override
                public void onResponse(JSONObject response) {
                    // optString gives "" when imdb_id is absent, the same value the error path
                    // passes. So getLinks runs on both outcomes and the flags can still complete.
                    getLinks(response.optString("imdb_id"), torrents);
                }

                @Override
                public void onError(ANError anError) {
                    getLinks("", torrents);
                }
            });
        }
        // Starts polling now rather than waiting for the first source callback, so flags set early
        // are still seen.
        handler.post(this::checkFinished);
    }

    private void getLinks(String imdbId, boolean torrents) {
        // One finished and one found callback are shared by every source. finished ignores its
        // argument and simply rechecks the Config flags the sources set.
        FinishedCallback finished = done -> checkFinished();
        LinkResolverCallBack found = source -> {
            sources.add(source);
            // notifyItemInserted at the new last index adds one row without rebinding the existing
            // ones.
            binding.listviewLinks.getAdapter().notifyItemInserted(sources.size() - 1);
        };
        String query = title;
        if (season == null) {
            new superembed().getSuperEmbed(this, tmdbId, finished, found);
            new openvids().getOpenVids(this, imdbId, finished, found);
        } else {
            new superembedShows().getSuperEmbed(this, tmdbId, season, episode, finished, found);
            new openvidsShows().getOpenVids(this, imdbId, season, episode, finished, found);
            // Episode query for the torrent sources: title "Show" with season "1" and episode "5"
            // gives "Show S01E05". A non-numeric season or episode throws NumberFormatException.
            query = String.format(Locale.US, "%s S%02dE%02d", title, Integer.parseInt(season), Integer.parseInt(episode));
        }
        if (torrents) {
            new yts().getTorrentsTV(this, query, "yts", finished, found);
            new piratebay().getTorrentsTV(this, query, "piratebay", finished, found);
            new x1337().getTorrentsTV(this, query, "1337x", finished, found);
            new torrentproject().getTorrentsTV(this, query, "torrentproject", finished, found);
            new tgx().getTorrentsTV(this, query, "tgx", finished, found);
            new magnetdl().getTorrentsTV(this, query, "magnetdl", finished, found);
            new kickass().getTorrentsTV(this, query, "kickass", finished, found);
            new limetorrent().getTorrentsTV(this, query, "limetorrent", finished, found);
        }
    }

    /** The sources set their Config flag when done; the animation stops once all are set. */
    private void checkFinished() {
        // Cancels any pending poll first. Otherwise a call from a source's finished callback plus
        // the timed repeat could leave two polls queued.
        handler.removeCallbacksAndMessages(null);
        if (Config.SUPEREMBED && Config.OPENVIDEO && Config.YTS && Config.PIRATEBAY && Config.X1337
                && Config.TORRENTPROJECT && Config.TGX && Config.MAGNETDL && Config.KICKASS && Config.LIMETORRENT) {
            binding.animationView.setVisibility(View.GONE);
        } else if (!isFinishing()) {
            // Reposts itself every 500 ms until every flag is set, and stops reposting once the
            // activity is finishing.
            handler.postDelayed(this::checkFinished, 500);
        }
    }

    private void play(VideoSource source) {
        // Any istorrent value other than the exact string "true", including null, is played as a
        // direct URL.
        if (!"true".equals(source.istorrent)) {
            startPlayer(source.url, source);
            return;
        }
        binding.animationView.setVisibility(View.VISIBLE);
        // The resolve runs on its own thread. Its result comes back through runOnUiThread because
        // the animation view and the Toast must be touched on the UI thread.
        new Thread(() -> {
            String link = RealDebrid.unrestrictMagnet(this, source.url);
            runOnUiThread(() -> {
                binding.animationView.setVisibility(View.GONE);
                // A null link means the magnet could not be resolved, so the user sees a Toast
                // instead of the player.
                if (link == null) {
                    Toast.makeText(this, "Real-Debrid could not resolve this link", Toast.LENGTH_LONG).show();
                } else {
                    startPlayer(link, source);
                }
            });
        }).start();
    }

    private void startPlayer(String url, VideoSource source) {
        List<MediaItem> mediaItems = Collections.singletonList(new MediaItem.Builder().setUri(url).build());
        Intent intent = new Intent(this, PlayerActivity.class);
        // IntentUtil.addToIntent writes the media item into the intent, and its return value is
        // stored under prefer_extension_decoders.
        intent.putExtra("prefer_extension_decoders", IntentUtil.addToIntent(mediaItems, intent));
        intent.putExtra("Title", title);
        intent.putExtra("SubsUrl", "");
        intent.putExtra("MediaUrl", url);
        intent.putExtra("tmdbid", tmdbId);
        // Direct links send Config.openvids_ref as the referer. Torrent links, already resolved
        // through RealDebrid, send an empty one.
        intent.putExtra("referer", "true".equals(source.istorrent) ? "" : Config.openvids_ref);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Removes the polling runnable so checkFinished stops touching the binding once the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private class LinksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            VideoSourceItemViewNewBinding row = VideoSourceItemViewNewBinding.inflate(getLayoutInflater(), parent, false);
            // Rows are made focusable so a D-pad can move between them. The focus listener set in
            // onBindViewHolder draws the border.
            row.getRoot().setFocusable(true);
            return new RecyclerView.ViewHolder(row.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            VideoSource source = sources.get(position);
            VideoSourceItemViewNewBinding row = VideoSourceItemViewNewBinding.bind(holder.itemView);
            row.linkMainLabel.setText(source.label);
            StringBuilder detail = new StringBuilder();
            // Joins the non-empty parts with " | ". For example, quality "1080p", size "2 GB",
            // seeders "15" and no leechers give "1080p | 2 GB | Seeders 15".
            for (String part : new String[]{source.quality, source.size,
                    source.seeders == null ? null : "Seeders " + source.seeders,
                    source.leechers == null ? null : "Leechers " + source.leechers}) {
                if (part != null && !part.isEmpty()) {
                    detail.append(detail.length() > 0 ? " | " : "").append(part);
                }
            }
            row.linkDetailView.setText(detail);
            // The full_border drawable marks the focused row, and losing focus clears the
            // background again.
            holder.itemView.setOnFocusChangeListener((v, hasFocus) ->
                    v.setBackground(hasFocus ? getResources().getDrawable(R.drawable.full_border) : null));
            // Captures this position's source, so when a recycled holder is bound again its click
            // target is replaced.
            holder.itemView.setOnClickListener(v -> play(source));
        }

        @Override
        public int getItemCount() {
            return sources.size();
        }
    }
}
