package com.app.mlounge.player;

import android.content.Intent;
import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;

import java.util.ArrayList;
import java.util.List;

/** Carries the media items that PlayerActivity plays in the intent that starts it. */
public class IntentUtil {

    /**
     * Writes each item's URI into the intent. Returns whether the player should prefer extension
     * decoders, which the callers keep as the "prefer_extension_decoders" extra: none are bundled,
     * so false.
     */
    public static boolean addToIntent(List<MediaItem> mediaItems, Intent intent) {
        ArrayList<String> uris = new ArrayList<>();
        for (MediaItem item : mediaItems) {
            uris.add(item.localConfiguration.uri.toString());
        }
        intent.putStringArrayListExtra("uris", uris);
        return false;
    }

    public static List<MediaItem> createMediaItemsFromIntent(Intent intent) {
        List<MediaItem> mediaItems = new ArrayList<>();
        ArrayList<String> uris = intent.getStringArrayListExtra("uris");
        for (int i = 0; uris != null && i < uris.size(); i++) {
            mediaItems.add(new MediaItem.Builder().setUri(Uri.parse(uris.get(i))).build());
        }
        return mediaItems;
    }
}
