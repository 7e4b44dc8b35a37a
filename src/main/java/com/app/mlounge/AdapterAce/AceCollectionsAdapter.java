package com.app.mlounge.AdapterAce;

import android.content.Context;

import com.app.mlounge.fragments.FragmentCollections;

import java.util.ArrayList;
import java.util.HashMap;

/** The watchlist's live channels, read by the FragmentCollections.ACE_TITLE / ACE_LINK keys. */
public class AceCollectionsAdapter extends AceAdapter {
    public AceCollectionsAdapter(Context context, ArrayList<HashMap<String, String>> items) {
        super(context, items, FragmentCollections.ACE_TITLE, FragmentCollections.ACE_LINK);
    }
}
