/*
 * Builds the playback screen in code by inflating the player view and one of two control layouts
 * into a bare FrameLayout. It then wires up an ExoPlayer whose HTTP requests carry the app's user
 * agent and an optional Referer. Player callbacks drive the buffering indicator, the shutter, the
 * aspect ratio, the subtitles and the error text, while a once-per-second updateTime loop on the
 * main-thread handler refreshes the time labels and the play/pause icon. The intent supplies the
 * media URIs through IntentUtil, the title, the referer, the live flag and the decoder preference.
 */
package com.app.mlounge.player;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.app.mlounge.R;
import com.app.mlounge.databinding.ExoCustomControlsBinding;
import com.app.mlounge.databinding.ExoCustomControlsLiveBinding;
import com.app.mlounge.databinding.ExoPlayerViewBinding;
import com.app.mlounge.databinding.ExoTrackSelectionDialogBinding;
import com.app.mlounge.helpers.Config;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.Collections;

/**
 * Plays the media items of its intent with ExoPlayer, sending the "referer" extra and
 * Config.APP_USER_AGENT with each request. "SubsUrl" = "LIVE" picks the live controls.
 */
public class PlayerActivity extends AppCompatActivity {

    ExoPlayer player;
    /**
     * Bound to the main looper so that updateTime can touch views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView position, duration;
    private ImageButton playPause;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        setContentView(root);
        ExoPlayerViewBinding playerView = ExoPlayerViewBinding.inflate(getLayoutInflater(), root);
        SurfaceView surface = new SurfaceView(this);
        // Index 0 draws the video surface beneath whatever the content frame already holds.
        playerView.exoContentFrame.addView(surface, 0);
        playerView.exoArtwork.setVisibility(View.GONE);
        playerView.exoErrorMessage.setVisibility(View.GONE);
        // Any SubsUrl other than exactly "LIVE", including none, gets the regular controls. Both
        // layouts must provide the ids looked up below, or those lookups return null.
        if ("LIVE".equals(getIntent().getStringExtra("SubsUrl"))) {
            ExoCustomControlsLiveBinding.inflate(getLayoutInflater(), root);
        } else {
            ExoCustomControlsBinding.inflate(getLayoutInflater(), root);
        }
        ((TextView) root.findViewById(R.id.exo_title)).setText(getIntent().getStringExtra("Title"));
        position = root.findViewById(R.id.exo_position);
        duration = root.findViewById(R.id.exo_duration);
        playPause = root.findViewById(R.id.exo_play_pause);

        // Cross-protocol redirects are allowed so that a link redirecting between http and https
        // still plays.
        DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory()
                .setUserAgent(Config.APP_USER_AGENT)
                .setAllowCrossProtocolRedirects(true);
        String referer = getIntent().getStringExtra("referer");
        // A missing or empty referer sends no Referer header at all rather than an empty one.
        if (referer != null && !referer.isEmpty()) {
            http.setDefaultRequestProperties(Collections.singletonMap("Referer", referer));
        }
        // The extra only picks between PREFER and ON, so extension renderers stay enabled either
        // way; the false that IntentUtil.addToIntent returns gives ON.
        player = new ExoPlayer.Builder(this)
                .setRenderersFactory(new DefaultRenderersFactory(this).setExtensionRendererMode(
                        getIntent().getBooleanExtra("prefer_extension_decoders", false)
                                ? DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
                                : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON))
                .setMediaSourceFactory(new DefaultMediaSourceFactory(http))
                .build();
        player.setVideoSurfaceView(surface);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                playerView.exoBuffering.setVisibility(state == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onRenderedFirstFrame() {
                playerView.exoShutter.setVisibility(View.GONE);
            }

            @Override
            public void onVideoSizeChanged(@NonNull VideoSize size) {
                // For example, a 1920x1080 frame with square pixels gives 1920*1.0/1080 ≈ 1.78. A
                // zero height yields 0, which makes the frame fill its space instead of dividing
                // by zero.
                playerView.exoContentFrame.setAspectRatio(size.height == 0 ? 0 : size.width * size.pixelWidthHeightRatio / size.height);
            }

            @Override
            public void onCues(@NonNull CueGroup cueGroup) {
                // Each call replaces the shown text, so an empty cue group clears the subtitles.
                playerView.exoSubtitles.setCues(cueGroup.cues);
            }

            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                // Once shown, the error text stays visible, because this class only hides it at
                // creation.
                playerView.exoErrorMessage.setText(error.getMessage());
                playerView.exoErrorMessage.setVisibility(View.VISIBLE);
            }
        });
        // Only playWhenReady is toggled here; the icon catches up on the next updateTime tick, up
        // to a second later.
        playPause.setOnClickListener(v -> player.setPlayWhenReady(!player.getPlayWhenReady()));
        root.findViewById(R.id.select_tracks_button).setOnClickListener(v -> showTracks(C.TRACK_TYPE_AUDIO));
        root.findViewById(R.id.select_subs_button).setOnClickListener(v -> showTracks(C.TRACK_TYPE_TEXT));

        // With no "uris" extra the playlist is empty and nothing plays.
        player.setMediaItems(IntentUtil.createMediaItemsFromIntent(getIntent()));
        player.setPlayWhenReady(true);
        player.prepare();
        // Gives the D-pad a starting point on the controls.
        playPause.requestFocus();
        // Starts the refresh loop, in which each run posts the next one.
        updateTime();
    }

    /** The track-selection dialog for one track type. */
    private void showTracks(@C.TrackType int trackType) {
        Dialog dialog = new Dialog(this);
        ExoTrackSelectionDialogBinding tracks = ExoTrackSelectionDialogBinding.inflate(getLayoutInflater());
        // Passing the dialog's dismiss as the callback means that picking a row closes the dialog.
        tracks.exoTrackSelectionView.init(player, trackType, dialog::dismiss);
        dialog.setContentView(tracks.getRoot());
        dialog.show();
    }

    private void updateTime() {
        StringBuilder builder = new StringBuilder();
        java.util.Formatter formatter = new java.util.Formatter(builder);
        // Both labels share one builder and formatter because getStringForTime resets the builder
        // on each call. An unknown duration (TIME_UNSET) shows as zero.
        position.setText(Util.getStringForTime(builder, formatter, player.getCurrentPosition()));
        duration.setText(Util.getStringForTime(builder, formatter, player.getDuration()));
        playPause.setImageResource(player.getPlayWhenReady() ? R.drawable.exo_styled_controls_pause : R.drawable.exo_styled_controls_play);
        handler.postDelayed(this::updateTime, 1000);
    }

    @Override
    protected void onDestroy() {
        // Removing the pending updateTime first keeps it from reading a released player.
        handler.removeCallbacksAndMessages(null);
        player.release();
        super.onDestroy();
    }
}
