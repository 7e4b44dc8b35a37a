/*
 * Rebuilds a checkable list for one track type on each init call. The first row is Auto, which
 * clears that type's overrides. It is followed by one row per track in the player's current groups
 * of that type, and each of those rows applies an override for that single track. A tap first
 * updates the player's track selection parameters and then runs the caller's callback.
 */
package com.app.mlounge.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.ui.DefaultTrackNameProvider;

/**
 * Lists the tracks of one type (an "Auto" row first) with the one in use checked; a pick makes the
 * player use it and is reported to the listener.
 */
public class TrackSelectionView extends LinearLayout {
    public TrackSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void init(Player player, @C.TrackType int trackType, Runnable onPicked) {
        // Drops the rows of an earlier init so that repeated calls don't stack duplicates.
        removeAllViews();
        DefaultTrackNameProvider names = new DefaultTrackNameProvider(getResources());
        // Auto is checked only when no override of this type exists.
        boolean overridden = player.getTrackSelectionParameters().overrides.keySet().stream()
                .anyMatch(group -> group.type == trackType);
        addRow("Auto", !overridden, () -> player.setTrackSelectionParameters(player.getTrackSelectionParameters()
                .buildUpon().clearOverridesOfType(trackType).build()), onPicked);
        for (Tracks.Group group : player.getCurrentTracks().getGroups()) {
            if (group.getType() != trackType) {
                continue;
            }
            for (int i = 0; i < group.length; i++) {
                final int track = i;
                // A track row is checked only under an override, so while Auto is in force no
                // track row is marked, even though the player has picked one.
                addRow(names.getTrackName(group.getTrackFormat(i)), overridden && group.isTrackSelected(i),
                        () -> player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                                .setOverrideForType(new TrackSelectionOverride(group.getMediaTrackGroup(), track)).build()),
                        onPicked);
            }
        }
    }

    private void addRow(String name, boolean checked, Runnable select, Runnable onPicked) {
        CheckedTextView row = new CheckedTextView(getContext());
        row.setText(name);
        row.setChecked(checked);
        row.setCheckMarkDrawable(android.R.drawable.checkbox_on_background);
        row.setPadding(24, 16, 24, 16);
        // Lets the D-pad reach each row.
        row.setFocusable(true);
        row.setOnClickListener(v -> {
            select.run();
            onPicked.run();
        });
        addView(row);
    }
}
